/*
 * One saved result of a tool or a collected quote: its type (such as 抛硬币 or 语录), its content,
 * an icon character and the time it was made, formatted when the record is created.
 */
package com.daldatro.memo.bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DecisionRecord {

    private String type;
    private String content;
    private String icon;
    private String time;

    public DecisionRecord(String type, String content, String icon) {
        this.type = type;
        this.content = content;
        this.icon = icon;
        this.time = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    public String getType() { return type; }
    public String getContent() { return content; }
    public String getIcon() { return icon; }
    public String getTime() { return time; }
}
