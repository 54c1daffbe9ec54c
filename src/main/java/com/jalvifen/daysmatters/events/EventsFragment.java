/*
 * Builds the events list screen each time its view is created. It reads the stored events through
 * EventsViewModel, shows their titles in a plain list, and navigates either to the details screen
 * or to the edit screen. Titles are added in the same order as the captured events list, so a
 * tapped row's position picks its event directly.
 */
package com.jalvifen.daysmatters.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.jalvifen.daysmatters.DetailsActivity;
import com.jalvifen.daysmatters.R;
import com.jalvifen.daysmatters.data.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen: the stored events' titles, each opening its details, and a button that adds one.
 */
public class EventsFragment extends Fragment {
    private final EventsViewModel viewModel = new EventsViewModel();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_events, container, false);
        // Read again whenever the view is rebuilt, such as on returning from the edit screen, so
        // the list shows the current stored data. Kept final because the click listener looks
        // events up by position.
        final List<Event> events = viewModel.getEvents();
        List<String> titles = new ArrayList<>();
        for (Event event : events) {
            titles.add(event.getTitle());
        }
        ListView list = view.findViewById(R.id.events_list);
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                Bundle args = new Bundle();
                // The view model has no fields and is Serializable, so it can travel in the
                // arguments. The details screen also gets the id of the event to load and the
                // tapped position.
                args.putSerializable(DetailsActivity.M_VIEWMODEL, viewModel);
                args.putString(DetailsActivity.EVENT_Id, events.get(position).getId());
                args.putInt(DetailsActivity.POSTION_Clike_id, position);
                Navigation.findNavController(item).navigate(R.id.open_details, args);
            }
        });
        view.findViewById(R.id.fab_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No arguments are passed, so the edit screen opens with a new event's defaults:
                // an empty title and an unset due date.
                Navigation.findNavController(v).navigate(R.id.add_event);
            }
        });
        return view;
    }
}
