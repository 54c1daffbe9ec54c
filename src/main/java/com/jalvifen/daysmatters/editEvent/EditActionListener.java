package com.jalvifen.daysmatters.editEvent;

/**
 * The edit screen's clicks, as its binding hands them on.
 */
public interface EditActionListener {
    void onCheckBoxClicked();

    void onTipsClicked();

    void onStartDateClicked();

    void onDueDateClicked();

    void onCategoryClicked();

    void onPriorityClicked();

    void onFabClicked();
}
