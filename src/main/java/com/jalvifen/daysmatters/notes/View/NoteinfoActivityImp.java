/*
 * Contract for a note detail screen: it receives tag labels, note text, background colours, and a
 * photo path paired with a zip file path, and exposes its application.
 */
package com.jalvifen.daysmatters.notes.View;

import android.app.Application;

import java.util.List;

public interface NoteinfoActivityImp {
    void readLabelinfotoNoteTagrroup(List<String> taglists);
    void readNoteinfotoNotetext(String noteinfo);
    void setBackgroundcolorfromSeting(List<Integer> info);
    Application getNoteinfoApplication( );
    void readPhotopathtoNoteImageview(String photopath, String zipfilepath);
}
