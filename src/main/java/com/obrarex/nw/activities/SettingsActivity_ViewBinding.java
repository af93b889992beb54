/*
 * Binds the settings screen's toolbar, header, profile image and profile text inputs into
 * SettingsActivity fields. It routes clicks on the image, the interests field, the area field and
 * the logout button to SettingsActivity handlers. The constructor binds everything in one pass.
 * unbind reverses it by nulling every target field, removing the four listeners and clearing
 * target, after which a second call throws.
 */
package com.obrarex.nw.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrarex.nw.R;

public class SettingsActivity_ViewBinding<T extends SettingsActivity> implements Unbinder {
  protected T target;

  /**
   * These four views are the ones given listeners; keeping them here lets unbind detach the
   * listeners without reading the target fields, which it nulls first.
   */
  private View imageViewUserView;

  private View editTextInteresesView;

  private View editTextAreaView;

  private View buttonEntrarView;

  public SettingsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headerBar = finder.findRequiredViewAsType(source, R.id.headerBar, "field 'headerBar'", TextView.class);
    // The image is both stored and clickable, so it is found once with findRequiredView and then
    // cast to ImageView instead of being looked up twice.
    view = finder.findRequiredView(source, R.id.imageViewUser, "field 'imageViewUser' and method 'onClickLoadProfileImg'");
    target.imageViewUser = finder.castView(view, R.id.imageViewUser, "field 'imageViewUser'", ImageView.class);
    imageViewUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoadProfileImg();
      }
    });
    // The layout id editTextName fills the field editTextFirstName; renaming either side must keep
    // this pairing.
    target.editTextFirstName = finder.findRequiredViewAsType(source, R.id.editTextName, "field 'editTextFirstName'", EditText.class);
    target.editTextLastName = finder.findRequiredViewAsType(source, R.id.editTextLastName, "field 'editTextLastName'", EditText.class);
    target.editTextUserPwd = finder.findRequiredViewAsType(source, R.id.editTextUserPwd, "field 'editTextUserPwd'", EditText.class);
    target.editTextUserMail = finder.findRequiredViewAsType(source, R.id.editTextUserMail, "field 'editTextUserMail'", EditText.class);
    // Interests and area are EditTexts that also carry click listeners, so taps reach
    // onEditTextInteresesClicked and onEditTextAreaClicked.
    view = finder.findRequiredView(source, R.id.editTextIntereses, "field 'editTextIntereses' and method 'onEditTextInteresesClicked'");
    target.editTextIntereses = finder.castView(view, R.id.editTextIntereses, "field 'editTextIntereses'", EditText.class);
    editTextInteresesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditTextInteresesClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.editTextArea, "field 'editTextArea' and method 'onEditTextAreaClicked'");
    target.editTextArea = finder.castView(view, R.id.editTextArea, "field 'editTextArea'", EditText.class);
    editTextAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditTextAreaClicked();
      }
    });
    target.containerAreas = finder.findRequiredViewAsType(source, R.id.containerAreas, "field 'containerAreas'", LinearLayout.class);
    target.containerIndustries = finder.findRequiredViewAsType(source, R.id.containerIndustries, "field 'containerIndustries'", LinearLayout.class);
    // The view with id buttonEntrar is stored as buttonLogout and calls onLogoutButtonClicked; its
    // listener is tracked in buttonEntrarView, which is named after the id.
    view = finder.findRequiredView(source, R.id.buttonEntrar, "field 'buttonLogout' and method 'onLogoutButtonClicked'");
    target.buttonLogout = finder.castView(view, R.id.buttonEntrar, "field 'buttonLogout'", Button.class);
    buttonEntrarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutButtonClicked();
      }
    });
    target.editTextUserLocation = finder.findRequiredViewAsType(source, R.id.editTextUserLocation, "field 'editTextUserLocation'", EditText.class);
    target.editTextPosition = finder.findRequiredViewAsType(source, R.id.editTextPosition, "field 'editTextPosition'", EditText.class);
    target.editTextCompany = finder.findRequiredViewAsType(source, R.id.editTextCompany, "field 'editTextCompany'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that is already cleared, so a repeat call throws instead of
    // reaching the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.headerBar = null;
    target.imageViewUser = null;
    target.editTextFirstName = null;
    target.editTextLastName = null;
    target.editTextUserPwd = null;
    target.editTextUserMail = null;
    target.editTextIntereses = null;
    target.editTextArea = null;
    target.containerAreas = null;
    target.containerIndustries = null;
    target.buttonLogout = null;
    target.editTextUserLocation = null;
    target.editTextPosition = null;
    target.editTextCompany = null;

    // Listeners are detached only after the target fields are cleared, using the views saved in
    // this binding, since each listener holds target.
    imageViewUserView.setOnClickListener(null);
    imageViewUserView = null;
    editTextInteresesView.setOnClickListener(null);
    editTextInteresesView = null;
    editTextAreaView.setOnClickListener(null);
    editTextAreaView = null;
    buttonEntrarView.setOnClickListener(null);
    buttonEntrarView = null;

    // Clearing target last is what makes a later unbind hit the check above.
    this.target = null;
  }
}
