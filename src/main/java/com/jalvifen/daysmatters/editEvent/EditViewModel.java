package com.jalvifen.daysmatters.editEvent;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jalvifen.daysmatters.R;
import com.jalvifen.daysmatters.data.Event;
import com.jalvifen.daysmatters.data.EventsDatabase;

import java.util.UUID;

/**
 * The edit screen's fields, loaded from the event being edited or set for a new one, and saved.
 */
public class EditViewModel {
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> note = new ObservableField<>("");
    public final ObservableField<String> category = new ObservableField<>("Inbox");
    public final ObservableField<Integer> priority = new ObservableField<>(0);
    public final ObservableField<Long> startDate = new ObservableField<>(System.currentTimeMillis());
    public final ObservableField<Long> dueDate = new ObservableField<>(0L);
    public final ObservableBoolean isDurableEvent = new ObservableBoolean();
    public final ObservableBoolean isCompleted = new ObservableBoolean();
    public final ObservableBoolean isNewTask = new ObservableBoolean(true);

    private final Context context;
    private String eventId = UUID.randomUUID().toString();

    public EditViewModel(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Loads the stored event with this id; a null or unknown id keeps the new event's defaults.
     */
    public void start(String id) {
        Event event;
        try (EventsDatabase database = new EventsDatabase(context)) {
            event = id == null ? null : database.getEvent(id);
        }
        if (event == null) {
            return;
        }
        eventId = event.getId();
        isNewTask.set(false);
        title.set(event.getTitle());
        note.set(event.getNote());
        category.set(event.getCategory());
        priority.set(event.getPriority());
        startDate.set(event.getStartDate());
        dueDate.set(event.getEndDate());
        isDurableEvent.set(event.isDurableEvent());
        isCompleted.set(event.getState() == 3);
    }

    public String getPriorityDesc(int priority) {
        return context.getResources().getStringArray(R.array.priorities)[priority];
    }

    /**
     * Saves the event; an empty title or an unset due date is refused.
     *
     * @return 0 when saved, else the refusal's message
     */
    public int save() {
        String text = title.get();
        if (text == null || text.trim().isEmpty()) {
            return R.string.empty_title;
        }
        if (dueDate.get() == 0) {
            return R.string.empty_due_date;
        }
        Event event = new Event(eventId, text, note.get(), category.get(), priority.get(), startDate.get(),
                dueDate.get(), isDurableEvent.get(), stateAt(System.currentTimeMillis()));
        try (EventsDatabase database = new EventsDatabase(context)) {
            database.save(event);
        }
        return 0;
    }

    /**
     * 3 completed; else 2 before a durable event's start, 1 before the due date, 0 after it.
     */
    int stateAt(long now) {
        if (isCompleted.get()) {
            return 3;
        }
        if (isDurableEvent.get() && now < startDate.get()) {
            return 2;
        }
        return now < dueDate.get() ? 1 : 0;
    }
}
