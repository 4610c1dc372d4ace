/*
 * One festival of the built-in catalogue: its name, its month and day (lunar when isLunar is true),
 * its category (traditional, modern or western), an emoji icon and five texts for the detail page.
 * Serializable so that it can travel as the "festival" extra; Gson stores it in the collect list.
 */
package com.daldatro.memo.data;

import java.io.Serializable;

public class FestivalBean implements Serializable {
    private String name;        // 节日名称
    private int month;          // 月份
    private int day;            // 日期
    private boolean isLunar;    // 是否农历日期
    private String category;    // 分类
    private String icon;        // 图标
    private String origin;      // 由来
    private String custom;      // 习俗
    private String food;        // 美食
    private String poem;        // 诗句
    private String knowledge;   // 小知识

    public FestivalBean(String name, int month, int day, boolean isLunar, String category,
                        String icon, String origin, String custom, String food, String poem,
                        String knowledge) {
        this.name = name;
        this.month = month;
        this.day = day;
        this.isLunar = isLunar;
        this.category = category;
        this.icon = icon;
        this.origin = origin;
        this.custom = custom;
        this.food = food;
        this.poem = poem;
        this.knowledge = knowledge;
    }

    public String getName() { return name; }
    public int getMonth() { return month; }
    public int getDay() { return day; }
    public boolean isLunar() { return isLunar; }
    public String getCategory() { return category; }
    public String getIcon() { return icon; }
    public String getOrigin() { return origin; }
    public String getCustom() { return custom; }
    public String getFood() { return food; }
    public String getPoem() { return poem; }
    public String getKnowledge() { return knowledge; }
}
