/*
 * Keeps Event records in one SQLite table through SQLiteOpenHelper. query maps rows to Events
 * column by column, and save and updateState write them back by id. Reads are ordered by rowid,
 * which an update leaves unchanged, so lists come back in insertion order.
 */
package com.jalvifen.daysmatters.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored events, in the order they were added. Callers open it for one job and close it.
 */
public class EventsDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "events";

    public EventsDatabase(Context context) {
        // Version 1 with no cursor factory; onCreate makes the table the first time the file is
        // opened.
        super(context, "events.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is the primary key; durable holds 1 or 0, and the dates are stored as INTEGER longs.
        db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY, title TEXT, note TEXT, category TEXT,"
                + " priority INTEGER, start_date INTEGER, end_date INTEGER, durable INTEGER, state INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<Event> getEvents() {
        return query(null, null);
    }

    public Event getEvent(String id) {
        List<Event> events = query("id = ?", new String[]{id});
        // Null when no row has this id; the primary key allows at most one.
        return events.isEmpty() ? null : events.get(0);
    }

    private List<Event> query(String selection, String[] args) {
        List<Event> events = new ArrayList<>();
        // Columns are looked up by name, so the CREATE order does not matter, and a missing column
        // throws. The try closes the cursor but not the database.
        try (Cursor c = getReadableDatabase().query(TABLE, null, selection, args, null, null, "rowid")) {
            while (c.moveToNext()) {
                events.add(new Event(c.getString(c.getColumnIndexOrThrow("id")),
                        c.getString(c.getColumnIndexOrThrow("title")),
                        c.getString(c.getColumnIndexOrThrow("note")),
                        c.getString(c.getColumnIndexOrThrow("category")),
                        c.getInt(c.getColumnIndexOrThrow("priority")),
                        c.getLong(c.getColumnIndexOrThrow("start_date")),
                        c.getLong(c.getColumnIndexOrThrow("end_date")),
                        c.getInt(c.getColumnIndexOrThrow("durable")) != 0,
                        c.getInt(c.getColumnIndexOrThrow("state"))));
            }
        }
        return events;
    }

    /**
     * Updates the event in place, keeping its position, or adds it at the end.
     */
    public void save(Event event) {
        ContentValues values = new ContentValues();
        values.put("id", event.getId());
        values.put("title", event.getTitle());
        values.put("note", event.getNote());
        values.put("category", event.getCategory());
        values.put("priority", event.getPriority());
        values.put("start_date", event.getStartDate());
        values.put("end_date", event.getEndDate());
        values.put("durable", event.isDurableEvent() ? 1 : 0);
        values.put("state", event.getState());
        SQLiteDatabase db = getWritableDatabase();
        // update returns the number of rows changed; 0 means the id is new, so the row is inserted
        // and sorts last.
        if (db.update(TABLE, values, "id = ?", new String[]{event.getId()}) == 0) {
            db.insert(TABLE, null, values);
        }
    }

    public void updateState(String id, int state) {
        ContentValues values = new ContentValues();
        values.put("state", state);
        // An unknown id changes nothing and raises no error.
        getWritableDatabase().update(TABLE, values, "id = ?", new String[]{id});
    }
}
