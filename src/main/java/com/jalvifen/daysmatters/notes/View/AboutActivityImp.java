/*
 * Contract for an about screen: takes background colours and a password string, and exposes its
 * context and application.
 */
package com.jalvifen.daysmatters.notes.View;

import android.app.Application;
import android.content.Context;

import java.util.List;

public interface AboutActivityImp {
    void setBackgroundcolorfromSeting(List<Integer> integers);
    void showthecurrentPassword(String string);
    Context getAboutActivityContext();
    Application getAboutApplication();
}
