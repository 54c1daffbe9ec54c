package com.jalvifen.daysmatters;

/**
 * TimerView calls this on each tick with the remaining milliseconds; null removes it.
 */
public interface TimerUpdateListener {

  /**
   * Update view.
   * 返回距离结束日期的毫秒值
   */
  void onUpdateView(long residueTime);

}
