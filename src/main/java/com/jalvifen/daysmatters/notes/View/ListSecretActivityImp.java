/*
 * Contract for a secret-note list screen: it receives those notes and background colours, opens a
 * sheet dialog for one note, and exposes context and application.
 */
package com.jalvifen.daysmatters.notes.View;

import android.app.Application;
import android.content.Context;

import com.jalvifen.daysmatters.notes.Bean.NoteBean;

import java.util.List;

public interface ListSecretActivityImp {
    void readAllNoteSerectfromData(List<NoteBean> noteBeen);
    void setBackgroundcolorfromSeting(List<Integer> integers);
    Context getListSerectActivityContext();
    Application getListSerectApplication();
    void opensheetdialog(NoteBean noteBean);
}
