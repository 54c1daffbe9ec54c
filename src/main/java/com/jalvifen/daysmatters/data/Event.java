/*
 * Immutable record of one event; EventsDatabase builds it from a row and saves it back column by
 * column, and every field is set once in the constructor and only read through getters.
 */
package com.jalvifen.daysmatters.data;

/**
 * A countdown event. State: 0 gone, 1 ongoing, 2 waiting, 3 completed.
 */
public class Event {
    /**
     * The key that EventsDatabase looks events up by and updates by.
     */
    private final String id;
    private final String title;
    private final String note;
    private final String category;
    private final int priority;
    private final long startDate;
    private final long endDate;
    /**
     * EventsDatabase stores this as 1 or 0.
     */
    private final boolean durableEvent;
    /**
     * Not checked here; any int is kept, even one outside 0 to 3.
     */
    private final int state;

    public Event(String id, String title, String note, String category, int priority,
                 long startDate, long endDate, boolean durableEvent, int state) {
        this.id = id;
        this.title = title;
        this.note = note;
        this.category = category;
        this.priority = priority;
        this.startDate = startDate;
        this.endDate = endDate;
        this.durableEvent = durableEvent;
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }

    public String getCategory() {
        return category;
    }

    public int getPriority() {
        return priority;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public boolean isDurableEvent() {
        return durableEvent;
    }

    public int getState() {
        return state;
    }
}
