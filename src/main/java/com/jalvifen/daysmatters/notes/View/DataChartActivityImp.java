/*
 * Contract for a chart screen: takes background colours and exposes a context and application.
 */
package com.jalvifen.daysmatters.notes.View;

import android.app.Application;
import android.content.Context;

import java.util.List;

public interface DataChartActivityImp {
    void setBackgroundcolorfromSeting(List<Integer> integers);
    Context getAddActivityContext();
    Application getAddApplication();
}
