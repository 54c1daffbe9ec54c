/*
 * Contract for an edit screen: takes a colour list and exposes its application and base context.
 */
package com.jalvifen.daysmatters.notes.View;

import android.app.Application;
import android.content.Context;

import java.util.List;

public interface EditActivityImp {
    void setbackgroundcolor(List<Integer> colosmode);
    Application getapplication();
    Context getbasecontext();
}
