/*
 * Base binding type for the edit screen's layout. It holds the layout's views with ids as final
 * fields, plus the two variables the layout is bound to, the listener and the view model, whose
 * setters are left to the subclass. EditFragment gets one from inflate, sets both variables, then
 * calls executePendingBindings.
 */
package com.jalvifen.daysmatters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jalvifen.daysmatters.R;
import com.jalvifen.daysmatters.editEvent.EditActionListener;
import com.jalvifen.daysmatters.editEvent.EditViewModel;

/**
 * Binding of layout fragment_edit; FragmentEditBindingImpl does the binding itself.
 */
public abstract class FragmentEditBinding extends ViewDataBinding {
    @NonNull
    public final CollapsingToolbarLayout appbar;
    @NonNull
    public final Toolbar editToolbar;
    @NonNull
    public final FloatingActionButton fabConfirm;
    @NonNull
    public final TextInputEditText noteEdit;
    @NonNull
    public final CheckBox taskCheckbox;
    @NonNull
    public final TextInputEditText titleEdit;
    @NonNull
    public final AppCompatImageButton typeTips;

    /**
     * Protected so FragmentEditBindingImpl can use them; this class leaves both null.
     */
    protected EditActionListener mListener;
    protected EditViewModel mViewmodel;

    protected FragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CollapsingToolbarLayout appbar, Toolbar editToolbar, FloatingActionButton fabConfirm,
                                  TextInputEditText noteEdit, CheckBox taskCheckbox, TextInputEditText titleEdit,
                                  AppCompatImageButton typeTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.editToolbar = editToolbar;
        this.fabConfirm = fabConfirm;
        this.noteEdit = noteEdit;
        this.taskCheckbox = taskCheckbox;
        this.titleEdit = titleEdit;
        this.typeTips = typeTips;
    }

    public abstract void setListener(@Nullable EditActionListener listener);

    public abstract void setViewmodel(@Nullable EditViewModel viewmodel);

    /**
     * Inflates fragment_edit, not attached to parent, and binds it.
     */
    @NonNull
    public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // No binding component is passed. With attachToParent false, the parent only supplies
        // layout params, so the caller must add the root itself, as onCreateView does by returning
        // it.
        return new FragmentEditBindingImpl(null, inflater.inflate(R.layout.fragment_edit, parent, false));
    }
}
