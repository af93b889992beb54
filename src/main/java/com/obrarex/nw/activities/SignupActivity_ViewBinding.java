/*
 * Wires a SignupActivity's toolbar, six text fields and register button from a view source, and
 * hooks the button's click to onButtonRegistrarClick. The constructor does all lookups at once,
 * and unbind reverses them by clearing every field and the listener. A binding can be unbound only
 * once; the target reference is the marker.
 */
package com.obrarex.nw.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrarex.nw.R;

public class SignupActivity_ViewBinding<T extends SignupActivity> implements Unbinder {
  protected T target;

  private View buttonRegistrarView;

  public SignupActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup expects the id to exist in source as the given type; the quoted text names the
    // field in the lookup's error.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editTextEmail = finder.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", EditText.class);
    target.editTextUserPwd = finder.findRequiredViewAsType(source, R.id.editTextUserPwd, "field 'editTextUserPwd'", EditText.class);
    target.editTextName = finder.findRequiredViewAsType(source, R.id.editTextName, "field 'editTextName'", EditText.class);
    target.editTextLastName = finder.findRequiredViewAsType(source, R.id.editTextLastName, "field 'editTextLastName'", EditText.class);
    target.editTextPosition = finder.findRequiredViewAsType(source, R.id.editTextPosition, "field 'editTextPosition'", EditText.class);
    target.editTextCompany = finder.findRequiredViewAsType(source, R.id.editTextCompany, "field 'editTextCompany'", EditText.class);
    view = finder.findRequiredView(source, R.id.buttonRegistrar, "field 'buttonRegistrar' and method 'onButtonRegistrarClick'");
    target.buttonRegistrar = finder.castView(view, R.id.buttonRegistrar, "field 'buttonRegistrar'", Button.class);
    // Kept so unbind can remove the click listener after the target's button field is cleared.
    buttonRegistrarView = view;
    // ButterKnife's debouncing listener filters rapid repeated taps, so one burst of clicks does
    // not post several sign-up requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonRegistrarClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.editTextEmail = null;
    target.editTextUserPwd = null;
    target.editTextName = null;
    target.editTextLastName = null;
    target.editTextPosition = null;
    target.editTextCompany = null;
    target.buttonRegistrar = null;

    buttonRegistrarView.setOnClickListener(null);
    buttonRegistrarView = null;

    this.target = null;
  }
}
