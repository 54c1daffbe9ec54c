/*
 * Edit screen for one event. onCreateView makes a fresh EditViewModel, starts it with the
 * argument's id or null, and gives it and this fragment to the binding, which reports clicks back
 * through the EditActionListener methods. The pickers write straight into the view model's
 * observable fields, and the confirm button saves through the view model, leaving the screen only
 * when save returns 0.
 */
package com.jalvifen.daysmatters.editEvent;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.jalvifen.daysmatters.R;
import com.jalvifen.daysmatters.databinding.FragmentEditBinding;

import java.util.Calendar;

/**
 * Edits a new event, or the one named by the argument EDIT_EVENT_ID.
 */
public class EditFragment extends Fragment implements EditActionListener {
    /**
     * Made anew in each onCreateView, so editing starts over whenever the view is recreated.
     */
    private EditViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentEditBinding binding = FragmentEditBinding.inflate(inflater, container);
        viewModel = new EditViewModel(requireContext());
        // No arguments and no id both give null.
        viewModel.start(getArguments() == null ? null : getArguments().getString("EDIT_EVENT_ID"));
        binding.setViewmodel(viewModel);
        binding.setListener(this);
        // Applies the bound values at once, so the first frame already shows them.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onCheckBoxClicked() {
        // The binding has already written the check into viewModel.isCompleted.
    }

    @Override
    public void onTipsClicked() {
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.durable_tips)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void onStartDateClicked() {
        pickDate(viewModel.startDate);
    }

    @Override
    public void onDueDateClicked() {
        pickDate(viewModel.dueDate);
    }

    private void pickDate(final ObservableField<Long> date) {
        final Calendar calendar = Calendar.getInstance();
        // A stored 0 means no date yet, so the picker opens on today.
        if (date.get() != 0) {
            calendar.setTimeInMillis(date.get());
        }
        new DatePickerDialog(requireContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Calendar and DatePicker both count months from 0, so month passes through
                // unchanged. The time is set to local midnight, so any pick of a given day stores
                // that day at 00:00:00.000 in the default time zone.
                calendar.set(year, month, dayOfMonth, 0, 0, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                date.set(calendar.getTimeInMillis());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onCategoryClicked() {
        // The dialog rows follow the array, so which indexes categories; every category but the
        // first is stored as its text in the current language.
        final String[] categories = getResources().getStringArray(R.array.categories);
        new AlertDialog.Builder(requireContext())
                .setItems(categories, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The first category is the inbox, stored as "Inbox" whatever the language.
                        viewModel.category.set(which == 0 ? "Inbox" : categories[which]);
                    }
                })
                .show();
    }

    @Override
    public void onPriorityClicked() {
        new AlertDialog.Builder(requireContext())
                .setItems(R.array.priorities, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored as the chosen row's index in R.array.priorities, starting at 0.
                        viewModel.priority.set(which);
                    }
                })
                .show();
    }

    @Override
    public void onFabClicked() {
        // A non-zero result is used as a string resource id, shown through Toast's resource
        // overload; 0 means the event was saved.
        int refusal = viewModel.save();
        if (refusal != 0) {
            Toast.makeText(requireContext(), refusal, Toast.LENGTH_SHORT).show();
        } else {
            // Returns to the previous destination in the navigation graph.
            Navigation.findNavController(requireView()).navigateUp();
        }
    }
}
