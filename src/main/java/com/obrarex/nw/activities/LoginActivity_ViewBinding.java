/*
 * Finds the login screen's views in source and stores the button, the terms text and two text
 * inputs in LoginActivity fields. It also wires four views to LoginActivity click handlers. The
 * constructor does every lookup in one pass. unbind later nulls those fields, detaches each
 * listener and clears target, so it can run only once per binding.
 */
package com.obrarex.nw.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrarex.nw.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept here, apart from the target fields, so that unbind can remove their
   * listeners, even for views that have no target field.
   */
  private View buttonEntrarView;

  private View linkedinLogoView;

  private View signUpView;

  private View resetPasswordView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from source;
    // castView then checks that the same view is a Button.
    view = finder.findRequiredView(source, R.id.buttonEntrar, "field 'buttonEntrar' and method 'onButtonEntrarClick'");
    target.buttonEntrar = finder.castView(view, R.id.buttonEntrar, "field 'buttonEntrar'", Button.class);
    buttonEntrarView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has posted back, so a
    // rapid double tap reaches onButtonEntrarClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonEntrarClick();
      }
    });
    target.textViewTermsAndConditions = finder.findRequiredViewAsType(source, R.id.textViewTermsAndConditions, "field 'textViewTermsAndConditions'", TextView.class);
    target.editTextEmail = finder.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", EditText.class);
    target.editTextUserPwd = finder.findRequiredViewAsType(source, R.id.editTextUserPwd, "field 'editTextUserPwd'", EditText.class);
    // The same local view variable is reused for each listener-only lookup; only the saved field
    // keeps each one for unbind.
    view = finder.findRequiredView(source, R.id.linkedinLogoTextView, "method 'onButtonLinkenid'");
    linkedinLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonLinkenid();
      }
    });
    view = finder.findRequiredView(source, R.id.signUpTextView, "method 'onClickRegisterUser'");
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegisterUser();
      }
    });
    view = finder.findRequiredView(source, R.id.resetPasswordTextView, "method 'onClickResetPassword'");
    resetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetPassword();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so callers must unbind each binding exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buttonEntrar = null;
    target.textViewTermsAndConditions = null;
    target.editTextEmail = null;
    target.editTextUserPwd = null;

    // Listeners are removed because each anonymous listener holds target; leaving them would keep
    // the activity reachable from its views.
    buttonEntrarView.setOnClickListener(null);
    buttonEntrarView = null;
    linkedinLogoView.setOnClickListener(null);
    linkedinLogoView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;

    this.target = null;
  }
}
