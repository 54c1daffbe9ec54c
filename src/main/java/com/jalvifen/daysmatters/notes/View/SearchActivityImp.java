/*
 * Contract for a search screen: takes a colour list and exposes its application and activity
 * context.
 */
package com.jalvifen.daysmatters.notes.View;

import android.app.Application;
import android.content.Context;

import java.util.List;

public interface SearchActivityImp {
    void setBackgroundcolorfromSeting(List<Integer> colos);
    Application getSearchApplication();
    Context getSearchActivityContext();
}
