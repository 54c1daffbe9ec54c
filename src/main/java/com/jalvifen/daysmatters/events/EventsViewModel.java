package com.jalvifen.daysmatters.events;

import com.jalvifen.daysmatters.Myapplication;
import com.jalvifen.daysmatters.data.Event;
import com.jalvifen.daysmatters.data.EventsDatabase;

import java.io.Serializable;
import java.util.List;

/**
 * The events list's model. It travels in the details screen's arguments, so it holds no state and
 * reaches the database through the application context.
 */
public class EventsViewModel implements Serializable {

    /**
     * The stored events in the order they were added, so a position stays valid.
     */
    public List<Event> getEvents() {
        try (EventsDatabase database = new EventsDatabase(Myapplication.getAppContext())) {
            return database.getEvents();
        }
    }

    public void updateEventState(Event event, int state) {
        try (EventsDatabase database = new EventsDatabase(Myapplication.getAppContext())) {
            database.updateState(event.getId(), state);
        }
    }
}
