/*
 * Contract for a note list screen: it receives all notes and background colours, opens a sheet
 * dialog for one note, and exposes context and application.
 */
package com.jalvifen.daysmatters.notes.View;

import android.app.Application;
import android.content.Context;

import com.jalvifen.daysmatters.notes.Bean.NoteBean;

import java.util.List;

public interface ListActivityImp {
    void readAllNotefromData(List<NoteBean> noteBeen);
    void setBackgroundcolorfromSeting(List<Integer> integers);
    Context getListActivityConent();
    Application getListApplication();
    void opensheeetdialog(NoteBean noteBean);
}
