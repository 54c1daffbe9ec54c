/*
 * Connects the edit-screen layout to an EditViewModel and an EditActionListener: it pulls the
 * views out of the inflated root into fields, watches nine observable viewmodel properties, and
 * pushes their values into text, checked, enabled and visibility state. Every change goes through
 * mDirtyFlags: setters and onFieldChange OR in bits under a lock, requestRebind schedules
 * executeBindings, and executeBindings snapshots and clears the bits, then refreshes only the
 * views whose bits are set. Clicks on seven views reach _internalCallbackOnClick with ids 1 to 7,
 * and that method forwards each one to the current listener. Four inverse listeners copy user
 * edits back into the viewmodel, which marks the matching bit and schedules another pass.
 */
package com.jalvifen.daysmatters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvifen.daysmatters.R;

/**
 * Implements the callback Listener interface so that each click wrapper built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentEditBindingImpl extends FragmentEditBinding implements com.jalvifen.daysmatters.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry an id but no binding
        // tag, so mapBindings can still store them.
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar and toolbar take slots 20 and 21, above the tagged views in 0 to 19, which
        // makes the array size passed to mapBindings 22.
        sViewsWithIds.put(R.id.appbar, 20);
        sViewsWithIds.put(R.id.edit_toolbar, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The mboundView fields hold views that have no id in the layout but do have bound
     * expressions. Each field's numeric suffix is its slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each click wrapper holds this binding and a fixed source id: mCallback10 through mCallback16
     * carry ids 1 through 7, and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 22 slots, indexed by
        // the binding tags plus the two id-only entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 tells the base class how many observable registration slots to allocate, one for
        // each local field id 0 to 8 used by updateRegistration and onFieldChange. The casts pick
        // the id-bearing views out of their fixed slots.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            );
        // Clears the tag each bound view carried, which mapBindings needed to find it, so the
        // view's tag is free for other code.
        this.fabConfirm.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.SwitchCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noteEdit.setTag(null);
        this.taskCheckbox.setTag(null);
        this.titleEdit.setTag(null);
        this.typeTips.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback15 = new com.jalvifen.daysmatters.generated.callback.OnClickListener(this, 6);
        // Source ids map to views as follows: 1 is the task checkbox, 2 is typeTips, 3 is
        // mboundView7, 4 is mboundView10, 5 is mboundView13, 6 is mboundView16 and 7 is the
        // confirm button. The attachments happen in executeBindings.
        mCallback16 = new com.jalvifen.daysmatters.generated.callback.OnClickListener(this, 7);
        mCallback13 = new com.jalvifen.daysmatters.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.jalvifen.daysmatters.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.jalvifen.daysmatters.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.jalvifen.daysmatters.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.jalvifen.daysmatters.generated.callback.OnClickListener(this, 1);
        // Runs last, after the callbacks exist, so that the first binding pass has non-null
        // listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with bit 11 alone. Every property mask
                // (0xc01, 0xc02 and the rest) contains 0x800, so this one bit makes the next pass
                // re-read all properties and also run the one-time listener wiring.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 2 is the listener and id 1 is the viewmodel. Any other id leaves state
        // untouched and returns false. A value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setListener((com.jalvifen.daysmatters.editEvent.EditActionListener) variable);
        }
        else if (1 == variableId) {
            setViewmodel((com.jalvifen.daysmatters.editEvent.EditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalvifen.daysmatters.editEvent.EditActionListener Listener) {
        // The click handlers read mListener when a click happens, so a new listener applies from
        // the next click on, without waiting for a rebind.
        this.mListener = Listener;
        synchronized(this) {
            // Bit 9 is not in the top-level 0xdff mask, so a pass started only by this setter does
            // not re-read any viewmodel property.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.jalvifen.daysmatters.editEvent.EditViewModel Viewmodel) {
        // Bit 0x400 is in every per-property mask, so swapping the viewmodel re-reads all nine
        // properties. It also moves each registration slot onto the new viewmodel's observables,
        // or off them if the new value is null.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsDurableEvent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelPriority((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelStartDate((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsNewTask((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelCategory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelDueDate((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 6 :
                return onChangeViewmodelNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelIsCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsDurableEvent(androidx.databinding.ObservableBoolean ViewmodelIsDurableEvent, int fieldId) {
        // Field id 0 is the whole-object change that ObservableBoolean and ObservableField send
        // from set. Any other id is ignored and returns false, so no pass is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPriority(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelPriority, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStartDate(androidx.databinding.ObservableField<java.lang.Long> ViewmodelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsNewTask(androidx.databinding.ObservableBoolean ViewmodelIsNewTask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCategory(androidx.databinding.ObservableField<java.lang.String> ViewmodelCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDueDate(androidx.databinding.ObservableField<java.lang.Long> ViewmodelDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNote(androidx.databinding.ObservableField<java.lang.String> ViewmodelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsCompleted(androidx.databinding.ObservableBoolean ViewmodelIsCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use, so a change that
        // arrives while this pass runs sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPriorityGetPriorityDesc = null;
        java.lang.String viewmodelStartDateLongToString = null;
        boolean viewmodelIsDurableEventGet = false;
        int viewmodelIsDurableEventGetViewVISIBLEViewGONE = 0;
        int viewmodelIsNewTaskGetViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewmodelCategoryGet = null;
        boolean viewmodelCategoryJavaLangStringInbox = false;
        long viewmodelDueDateGet = 0;
        boolean viewmodelDueDateUnset = false;
        java.lang.String viewmodelDueDateLongToString = null;
        java.lang.String viewmodelDueDateText = null;
        java.lang.String viewmodelNoteGet = null;
        boolean viewmodelIsCompletedGet = false;
        boolean viewmodelIsCompletedGetInv = false;
        java.lang.String viewmodelTitleGet = null;
        // Local copies keep one pass working with one viewmodel even if setViewmodel runs on
        // another thread meanwhile.
        com.jalvifen.daysmatters.editEvent.EditActionListener listener = mListener;
        com.jalvifen.daysmatters.editEvent.EditViewModel viewmodel = mViewmodel;

        // 0xdff covers bits 0 to 8, 10 and 11, which is every property bit plus viewmodel
        // replacement and full invalidation.
        if ((dirtyFlags & 0xdffL) != 0) {

            // Runs when isDurableEvent changed (0x1), the viewmodel was replaced (0x400) or
            // everything was invalidated (0x800). The same three-part pattern applies to each
            // block below.
            if ((dirtyFlags & 0xc01L) != 0) {
                androidx.databinding.ObservableBoolean viewmodelIsDurableEvent = null;
                if (viewmodel != null) {
                    // read viewmodel.isDurableEvent
                    viewmodelIsDurableEvent = viewmodel.isDurableEvent;
                }
                // Moves slot 0's listener onto the current observable and drops it from any
                // earlier one. With null, this only unregisters, and the value stays false.
                updateRegistration(0, viewmodelIsDurableEvent);
                if (viewmodelIsDurableEvent != null) {
                    // read viewmodel.isDurableEvent.get()
                    viewmodelIsDurableEventGet = viewmodelIsDurableEvent.get();
                }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewmodelIsDurableEventGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read viewmodel.isDurableEvent.get() ? View.VISIBLE : View.GONE
                viewmodelIsDurableEventGetViewVISIBLEViewGONE = ((viewmodelIsDurableEventGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewmodelPriority = null;
                if (viewmodel != null) {
                    // read viewmodel.priority
                    viewmodelPriority = viewmodel.priority;
                }
                // Re-registering before reading means a later priority.set lands in onFieldChange
                // slot 1.
                updateRegistration(1, viewmodelPriority);
                // read viewmodel.priority.get()
                int viewmodelPriorityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPriority != null ? viewmodelPriority.get() : null);
                if (viewmodel != null) {
                    // read viewmodel.getPriorityDesc(viewmodel.priority.get())
                    viewmodelPriorityGetPriorityDesc = viewmodel.getPriorityDesc(viewmodelPriorityGet);
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.databinding.ObservableField<java.lang.Long> viewmodelStartDate = null;
                if (viewmodel != null) {
                    // read viewmodel.startDate
                    viewmodelStartDate = viewmodel.startDate;
                }
                updateRegistration(2, viewmodelStartDate);
                // read DateTimeUtils.longToString(viewmodel.startDate.get(), 2)
                viewmodelStartDateLongToString = com.jalvifen.daysmatters.util.DateTimeUtils.longToString(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelStartDate != null ? viewmodelStartDate.get() : null), 2);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                androidx.databinding.ObservableBoolean viewmodelIsNewTask = null;
                boolean viewmodelIsNewTaskGet = false;
                if (viewmodel != null) {
                    // read viewmodel.isNewTask
                    viewmodelIsNewTask = viewmodel.isNewTask;
                }
                updateRegistration(3, viewmodelIsNewTask);
                if (viewmodelIsNewTask != null) {
                    // read viewmodel.isNewTask.get()
                    viewmodelIsNewTaskGet = viewmodelIsNewTask.get();
                }
                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewmodelIsNewTaskGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read viewmodel.isNewTask.get() ? View.INVISIBLE : View.VISIBLE
                viewmodelIsNewTaskGetViewINVISIBLEViewVISIBLE = ((viewmodelIsNewTaskGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewmodelCategory = null;
                if (viewmodel != null) {
                    // read viewmodel.category
                    viewmodelCategory = viewmodel.category;
                }
                updateRegistration(4, viewmodelCategory);
                if (viewmodelCategory != null) {
                    // read viewmodel.category.get()
                    viewmodelCategoryGet = viewmodelCategory.get();
                }
                if (viewmodelCategoryGet != null) {
                    // read viewmodel.category.get().equals("Inbox")
                    viewmodelCategoryJavaLangStringInbox = viewmodelCategoryGet.equals("Inbox");
                }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewmodelCategoryJavaLangStringInbox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                androidx.databinding.ObservableField<java.lang.Long> viewmodelDueDate = null;
                if (viewmodel != null) {
                    // read viewmodel.dueDate
                    viewmodelDueDate = viewmodel.dueDate;
                }
                updateRegistration(5, viewmodelDueDate);
                // read viewmodel.dueDate.get()
                viewmodelDueDateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDueDate != null ? viewmodelDueDate.get() : null);
                // read (viewmodel.dueDate.get()) == (0)
                viewmodelDueDateUnset = ((viewmodelDueDateGet) == (0));
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewmodelDueDateUnset) {
                            // The 0x1000 and 0x2000 bits are set only in this local copy. They
                            // steer which branch of the due-date text is computed later in the
                            // same pass.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewmodelNote = null;
                if (viewmodel != null) {
                    // read viewmodel.note
                    viewmodelNote = viewmodel.note;
                }
                updateRegistration(6, viewmodelNote);
                if (viewmodelNote != null) {
                    // read viewmodel.note.get()
                    viewmodelNoteGet = viewmodelNote.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.databinding.ObservableBoolean viewmodelIsCompleted = null;
                if (viewmodel != null) {
                    // read viewmodel.isCompleted
                    viewmodelIsCompleted = viewmodel.isCompleted;
                }
                updateRegistration(7, viewmodelIsCompleted);
                if (viewmodelIsCompleted != null) {
                    // read viewmodel.isCompleted.get()
                    viewmodelIsCompletedGet = viewmodelIsCompleted.get();
                }
                // read !(viewmodel.isCompleted.get())
                viewmodelIsCompletedGetInv = !viewmodelIsCompletedGet;
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.title;
                }
                updateRegistration(8, viewmodelTitle);
                if (viewmodelTitle != null) {
                    // read viewmodel.title.get()
                    viewmodelTitleGet = viewmodelTitle.get();
                }
            }
        }
        // Date formatting happens only for a real due date. For example, a dueDate of 0 sets
        // 0x2000 instead of 0x1000, so this call is skipped and the unset string is used.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read DateTimeUtils.longToString(viewmodel.dueDate.get(), 2)
            viewmodelDueDateLongToString = com.jalvifen.daysmatters.util.DateTimeUtils.longToString(viewmodelDueDateGet, 2);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // read (viewmodel.dueDate.get()) == (0) ? @string/task_unselected : DateTimeUtils.longToString(viewmodel.dueDate.get(), 2)
            viewmodelDueDateText = ((viewmodelDueDateUnset) ? (mboundView12.getResources().getString(R.string.task_unselected)) : (viewmodelDueDateLongToString));
        }
        // Only the invalidateAll bit reaches this block, so click and two-way listeners are
        // attached once and not on every property change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.fabConfirm.setOnClickListener(mCallback16);
            this.mboundView10.setOnClickListener(mCallback13);
            this.mboundView13.setOnClickListener(mCallback14);
            this.mboundView16.setOnClickListener(mCallback15);
            // Passing a null change listener with an inverse listener makes user toggles of the
            // durable switch write back to the viewmodel through
            // mboundView6androidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
            this.mboundView7.setOnClickListener(mCallback12);
            // Installs a text watcher whose only job is to fire the inverse listener on each edit,
            // so typed notes flow into viewmodel.note.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteEditandroidTextAttrChanged);
            this.taskCheckbox.setOnClickListener(mCallback10);
            // The checkbox gets both a click callback (id 1) and a checked-change inverse
            // listener, so one tap both updates isCompleted and notifies the action listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.taskCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, taskCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEditandroidTextAttrChanged);
            this.typeTips.setOnClickListener(mCallback11);
        }
        // When the task is completed, every row, label and edit field is disabled, but the
        // checkbox stays enabled and only its checked state follows isCompleted, so the user can
        // still uncheck it.
        if ((dirtyFlags & 0xc80L) != 0) {
            this.mboundView10.setEnabled(viewmodelIsCompletedGetInv);
            this.mboundView11.setEnabled(viewmodelIsCompletedGetInv);
            this.mboundView12.setEnabled(viewmodelIsCompletedGetInv);
            this.mboundView13.setEnabled(viewmodelIsCompletedGetInv);
            this.mboundView14.setEnabled(viewmodelIsCompletedGetInv);
            this.mboundView15.setEnabled(viewmodelIsCompletedGetInv);
            this.mboundView16.setEnabled(viewmodelIsCompletedGetInv);
            this.mboundView17.setEnabled(viewmodelIsCompletedGetInv);
            this.mboundView18.setEnabled(viewmodelIsCompletedGetInv);
            this.mboundView4.setEnabled(viewmodelIsCompletedGetInv);
            this.mboundView6.setEnabled(viewmodelIsCompletedGetInv);
            this.mboundView7.setEnabled(viewmodelIsCompletedGetInv);
            this.mboundView8.setEnabled(viewmodelIsCompletedGetInv);
            this.mboundView9.setEnabled(viewmodelIsCompletedGetInv);
            this.noteEdit.setEnabled(viewmodelIsCompletedGetInv);
            // The binding adapter writes the checked state only when it differs from the current
            // one, which stops the inverse listener from writing the same value back in a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.taskCheckbox, viewmodelIsCompletedGet);
            this.titleEdit.setEnabled(viewmodelIsCompletedGetInv);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewmodelDueDateText);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // The literal category "Inbox" is swapped for the localized inbox string. Any other
            // category is shown as stored.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, ((viewmodelCategoryJavaLangStringInbox) ? (mboundView15.getResources().getString(R.string.inbox)) : viewmodelCategoryGet));
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewmodelPriorityGetPriorityDesc);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewmodelIsDurableEventGet);
            // The switch state and the visibility of the start-date row both come from the same
            // isDurableEvent read, so they stay in step.
            this.mboundView7.setVisibility(viewmodelIsDurableEventGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelStartDateLongToString);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The text adapter skips the write when the content is unchanged, so this does not
            // reset the cursor while the user is typing into the note.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEdit, viewmodelNoteGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // Visibility only, from the INVISIBLE/VISIBLE value worked out above.
            this.taskCheckbox.setVisibility(viewmodelIsNewTaskGetViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // 0xd00 is bit 8 plus the viewmodel and invalidate bits, the same pattern as the other
            // masks but with title's bit at 0x100.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, viewmodelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed into each click wrapper in the constructor. Each case reads
        // mListener at click time and does nothing when no listener is set. Ids outside 1 to 7
        // fall through without any action.
        switch(sourceId) {
            case 1: {
                // listener
                com.jalvifen.daysmatters.editEvent.EditActionListener listener = mListener;
                // listener != null
                boolean ListenerJavaLangObjectNull = (listener) != (null);
                if (ListenerJavaLangObjectNull) {
                    // Source 1 is the completed checkbox. Its checked state has its own inverse
                    // path into isCompleted, separate from this call.
                    listener.onCheckBoxClicked();
                }
                break;
            }
            case 2: {
                // listener
                com.jalvifen.daysmatters.editEvent.EditActionListener listener = mListener;
                // listener != null
                boolean ListenerJavaLangObjectNull = (listener) != (null);
                if (ListenerJavaLangObjectNull) {
                    listener.onTipsClicked();
                }
                break;
            }
            case 3: {
                // listener
                com.jalvifen.daysmatters.editEvent.EditActionListener listener = mListener;
                // listener != null
                boolean ListenerJavaLangObjectNull = (listener) != (null);
                if (ListenerJavaLangObjectNull) {
                    // Source 3 is mboundView7, the start-date row, which is visible only for
                    // durable events.
                    listener.onStartDateClicked();
                }
                break;
            }
            case 4: {
                // listener
                com.jalvifen.daysmatters.editEvent.EditActionListener listener = mListener;
                // listener != null
                boolean ListenerJavaLangObjectNull = (listener) != (null);
                if (ListenerJavaLangObjectNull) {
                    // Source 4 is mboundView10, the row whose text mboundView12 shows the due
                    // date.
                    listener.onDueDateClicked();
                }
                break;
            }
            case 5: {
                // listener
                com.jalvifen.daysmatters.editEvent.EditActionListener listener = mListener;
                // listener != null
                boolean ListenerJavaLangObjectNull = (listener) != (null);
                if (ListenerJavaLangObjectNull) {
                    // Source 5 is mboundView13, the row holding the category text mboundView15.
                    listener.onCategoryClicked();
                }
                break;
            }
            case 6: {
                // listener
                com.jalvifen.daysmatters.editEvent.EditActionListener listener = mListener;
                // listener != null
                boolean ListenerJavaLangObjectNull = (listener) != (null);
                if (ListenerJavaLangObjectNull) {
                    // Source 6 is mboundView16, the row holding the priority description
                    // mboundView18.
                    listener.onPriorityClicked();
                }
                break;
            }
            case 7: {
                // listener
                com.jalvifen.daysmatters.editEvent.EditActionListener listener = mListener;
                // listener != null
                boolean ListenerJavaLangObjectNull = (listener) != (null);
                if (ListenerJavaLangObjectNull) {
                    // Source 7 is the floating confirm button.
                    listener.onFabClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.isDurableEvent.get()
            //         is viewmodel.isDurableEvent.set(mboundView6.isChecked())
            boolean mboundView6Checked = mboundView6.isChecked();
            // viewmodel
            com.jalvifen.daysmatters.editEvent.EditViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                // viewmodel.isDurableEvent
                androidx.databinding.ObservableBoolean isDurableEvent = viewmodel.isDurableEvent;
                // viewmodel.isDurableEvent != null
                boolean isDurableEventJavaLangObjectNull = (isDurableEvent) != (null);
                if (isDurableEventJavaLangObjectNull) {
                    isDurableEvent.set(mboundView6Checked);
                }
            }
        }
    };
    /**
     * Copies the note field's current text into viewmodel.note after each edit. The resulting slot
     * 6 notification rebinds the note, but the text adapter sees equal content and leaves the
     * field alone.
     */
    private androidx.databinding.InverseBindingListener noteEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.note.get()
            //         is viewmodel.note.set(noteEdit text)
            java.lang.String noteEditandroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteEdit);
            // viewmodel
            com.jalvifen.daysmatters.editEvent.EditViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                // viewmodel.note
                androidx.databinding.ObservableField<java.lang.String> viewmodelNote = viewmodel.note;
                // viewmodel.note != null
                boolean viewmodelNoteJavaLangObjectNull = (viewmodelNote) != (null);
                if (viewmodelNoteJavaLangObjectNull) {
                    viewmodelNote.set(noteEditandroidText);
                }
            }
        }
    };
    /**
     * Writes the checkbox's checked state into viewmodel.isCompleted. That sets bit 0x80, and the
     * next pass enables or disables the rest of the form to match.
     */
    private androidx.databinding.InverseBindingListener taskCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.isCompleted.get()
            //         is viewmodel.isCompleted.set(taskCheckbox.isChecked())
            boolean taskCheckboxAndroidChecked = taskCheckbox.isChecked();
            // viewmodel
            com.jalvifen.daysmatters.editEvent.EditViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                // viewmodel.isCompleted
                androidx.databinding.ObservableBoolean isCompleted = viewmodel.isCompleted;
                // viewmodel.isCompleted != null
                boolean isCompletedJavaLangObjectNull = (isCompleted) != (null);
                if (isCompletedJavaLangObjectNull) {
                    isCompleted.set(taskCheckboxAndroidChecked);
                }
            }
        }
    };
    /**
     * Copies the title field's text into viewmodel.title. When the viewmodel or its title field is
     * null, the edit is not stored anywhere, and the next rebind of the title shows whatever the
     * viewmodel then holds.
     */
    private androidx.databinding.InverseBindingListener titleEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.title.get()
            //         is viewmodel.title.set(titleEdit text)
            java.lang.String titleEditandroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit);
            // viewmodel
            com.jalvifen.daysmatters.editEvent.EditViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                // viewmodel.title
                androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = viewmodel.title;
                // viewmodel.title != null
                boolean viewmodelTitleJavaLangObjectNull = (viewmodelTitle) != (null);
                if (viewmodelTitleJavaLangObjectNull) {
                    viewmodelTitle.set(titleEditandroidText);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewmodel.isDurableEvent
        flag 1 (0x2L): viewmodel.priority
        flag 2 (0x4L): viewmodel.startDate
        flag 3 (0x8L): viewmodel.isNewTask
        flag 4 (0x10L): viewmodel.category
        flag 5 (0x20L): viewmodel.dueDate
        flag 6 (0x40L): viewmodel.note
        flag 7 (0x80L): viewmodel.isCompleted
        flag 8 (0x100L): viewmodel.title
        flag 9 (0x200L): listener
        flag 10 (0x400L): viewmodel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewmodel.dueDate == 0 ? @string/task_unselected : com.jalvifen.daysmatters.util.DateTimeUtils.longToString(viewmodel.dueDate, 2)
        flag 13 (0x2000L): viewmodel.dueDate == 0 ? @string/task_unselected : com.jalvifen.daysmatters.util.DateTimeUtils.longToString(viewmodel.dueDate, 2)
        flag 14 (0x4000L): "Inbox".equals(viewmodel.category) ? @string/inbox : viewmodel.category
        flag 15 (0x8000L): "Inbox".equals(viewmodel.category) ? @string/inbox : viewmodel.category
        flag 16 (0x10000L): viewmodel.isDurableEvent.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewmodel.isDurableEvent.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewmodel.isNewTask.get() ? View.INVISIBLE : View.VISIBLE
        flag 19 (0x80000L): viewmodel.isNewTask.get() ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
