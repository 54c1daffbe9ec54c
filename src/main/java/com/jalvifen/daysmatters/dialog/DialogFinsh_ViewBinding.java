/*
 * ButterKnife binder for DialogFinsh. The constructor finds the two buttons and the ad container
 * in a source view, stores them in the dialog's fields and wires both buttons to onClice, and
 * unbind undoes all of this. Binding has to finish before the dialog touches container.
 */
package com.jalvifen.daysmatters.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvifen.daysmatters.R;

public class DialogFinsh_ViewBinding implements Unbinder {
  private DialogFinsh target;

  private View txfinshView;
  private View restarView;

  @UiThread
  public DialogFinsh_ViewBinding(DialogFinsh target) {
    // With no explicit source, views are searched in the dialog window's decor view, which holds
    // the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogFinsh_ViewBinding(final DialogFinsh target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names the field and the method
    // that need it.
    view = Utils.findRequiredView(source, R.id.txfinsh, "field 'txfinsh' and method 'onClice'");
    target.txfinsh = Utils.castView(view, R.id.txfinsh, "field 'txfinsh'", TextView.class);
    txfinshView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a quick double
    // tap reaches onClice only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.restar, "field 'restar' and method 'onClice'");
    target.restar = Utils.castView(view, R.id.restar, "field 'restar'", TextView.class);
    restarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClice(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogFinsh target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txfinsh = null;
    target.restar = null;
    target.container = null;

    // Removing the listeners means the views no longer hold references back to the dialog.
    txfinshView.setOnClickListener(null);
    txfinshView = null;
    restarView.setOnClickListener(null);
    restarView = null;
  }
}
