/*
 * Contract for a calendar screen: it receives background colours, notes read by creation time and
 * a list of creation-time strings, and supplies its context and application.
 */
package com.jalvifen.daysmatters.notes.View;

import android.app.Application;
import android.content.Context;

import com.jalvifen.daysmatters.notes.Bean.NoteBean;

import java.util.List;

public interface CalendarActivityImp {
    void setBackgroundcolorfromSeting(List<Integer> integers);
    void readNotebeansfromDatabycreatetime(List<NoteBean> list);
    void initCalendarViewandgetCreattime(List<String> list);
    Context getCalendarActivity();
    Application getCalendarApplication();
}
