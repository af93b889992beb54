/*
 * Connects ResetPasswordActivity to its inflated layout. The constructor looks up each required
 * view by id in source through the Finder and stores it on the target's fields. It also keeps the
 * send button so that unbind can later detach its listener. The order of steps in unbind matters:
 * fields are cleared and the listener removed before target is set to null, and that null is what
 * rejects a second call.
 */
package com.obrarex.nw.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrarex.nw.R;

/**
 * Assigns ResetPasswordActivity's views and its send click. unbind clears them and may run only
 * once.
 */
public class ResetPasswordActivity_ViewBinding<T extends ResetPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's fields because unbind must still reach this button to remove its
   * click listener.
   */
  private View buttonEnviarView;

  public ResetPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editTextEmail = finder.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", EditText.class);
    // The description string names what needed the view, so a missing id fails with a message
    // pointing at onButtonEnviarClicked.
    view = finder.findRequiredView(source, R.id.buttonEnviar, "method 'onButtonEnviarClicked'");
    buttonEnviarView = view;
    // The debouncing listener drops clicks that follow too quickly, so a fast double tap calls
    // onButtonEnviarClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonEnviarClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The local copy plus this check is what makes the second unbind throw instead of hitting null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.editTextEmail = null;

    buttonEnviarView.setOnClickListener(null);
    buttonEnviarView = null;

    this.target = null;
  }
}
