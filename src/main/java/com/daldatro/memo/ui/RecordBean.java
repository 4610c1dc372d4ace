/*
 * A dated mark that CalendarView keeps in its list of dates.
 */
package com.daldatro.memo.ui;

public class RecordBean {
}
