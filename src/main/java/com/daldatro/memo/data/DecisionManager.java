/*
 * Stores a list of DecisionRecord objects as one Gson JSON string under a single SpUtils key, with
 * the newest first and at most 100 kept. Every read goes through getAllRecords, which parses the
 * whole string again, and the recent-N and filter methods work on that fresh list. addRecord reads
 * the list, puts the new record at the front, trims it and writes the whole list back through
 * saveRecords.
 */
package com.daldatro.memo.data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daldatro.memo.SpUtils;
import com.daldatro.memo.bean.DecisionRecord;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DecisionManager {

    private static final String KEY_RECORDS = "decision_records";

    /**
     * 添加记录（最新在前）
     */
    public static void addRecord(Context context, DecisionRecord record) {
        List<DecisionRecord> records = getAllRecords(context);
        // Inserting at index 0 keeps the newest first, so trimming the tail drops the oldest. For
        // example, 100 stored records plus one new one gives 101, and the oldest is cut.
        records.add(0, record);
        // 最多保留100条
        if (records.size() > 100) {
            records = records.subList(0, 100);
        }
        saveRecords(context, records);
    }

    /**
     * 获取全部记录
     */
    public static List<DecisionRecord> getAllRecords(Context context) {
        String json = SpUtils.getString(context, KEY_RECORDS, "");
        // An empty stored value, such as on first use, gives an empty mutable list.
        if (json.isEmpty()) return new ArrayList<>();
        try {
            Type type = new TypeToken<List<DecisionRecord>>() {}.getType();
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * 获取最近N条记录
     */
    public static List<DecisionRecord> getRecentRecords(Context context, int count) {
        List<DecisionRecord> all = getAllRecords(context);
        // A count at or above the size returns the full list. Otherwise it returns a subList view
        // of the first count items.
        if (all.size() <= count) return all;
        return all.subList(0, count);
    }

    /**
     * 按类型获取记录
     */
    public static List<DecisionRecord> getRecordsByType(Context context, String type) {
        List<DecisionRecord> all = getAllRecords(context);
        List<DecisionRecord> result = new ArrayList<>();
        for (DecisionRecord r : all) {
            if (type.equals(r.getType())) {
                result.add(r);
            }
        }
        return result;
    }

    /**
     * 获取所有决策记录（排除语录）
     */
    public static List<DecisionRecord> getDecisionRecords(Context context) {
        List<DecisionRecord> all = getAllRecords(context);
        List<DecisionRecord> result = new ArrayList<>();
        for (DecisionRecord r : all) {
            if (!"语录".equals(r.getType())) {
                result.add(r);
            }
        }
        return result;
    }

    private static void saveRecords(Context context, List<DecisionRecord> records) {
        String json = new Gson().toJson(records);
        SpUtils.putString(context, KEY_RECORDS, json);
    }
}
