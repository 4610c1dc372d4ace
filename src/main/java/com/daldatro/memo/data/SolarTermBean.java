/*
 * Holds the data for one solar term: its name, its approximate month and day, text on seasonal
 * signs, farming, health and a poem, and an index. It implements Serializable and has both a
 * no-argument constructor with setters and a full constructor, so it can be filled field by field
 * or all at once.
 */
package com.daldatro.memo.data;

import java.io.Serializable;

/**
 * 二十四节气数据类
 */
public class SolarTermBean implements Serializable {
    private String name;        // 节气名称
    private int month;          // 所在月份
    private int day;            // 大致日期
    private String description; // 物候描述
    private String farming;     // 农事提示
    private String health;      // 养生建议
    private String poem;        // 诗句
    /**
     * Ordinal of the term, set only by the constructor or setIndex. No range is checked here.
     */
    private int index;          // 节气序号

    public SolarTermBean() {}

    /**
     * Sets all eight fields in the order given. Month, day and index are stored as passed, with no
     * validation.
     */
    public SolarTermBean(String name, int month, int day, String description,
                         String farming, String health, String poem, int index) {
        this.name = name;
        this.month = month;
        this.day = day;
        this.description = description;
        this.farming = farming;
        this.health = health;
        this.poem = poem;
        this.index = index;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }

    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    public String getFarming() { return farming; }
    public void setFarming(String farming) { this.farming = farming; }

    public String getHealth() { return health; }
    public void setHealth(String health) { this.health = health; }

    public String getPoem() { return poem; }
    public void setPoem(String poem) { this.poem = poem; }

    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
}
