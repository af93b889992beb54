/*
 * Binds the interest selection screen. Two text views, two linear layouts and two relative layouts
 * go into SelectInterestActivity fields, and the continue button calls onButtonContinuarClicked.
 * unbind nulls those fields, detaches the button listener and clears target, so it may run only
 * once.
 */
package com.obrarex.nw.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrarex.nw.R;

public class SelectInterestActivity_ViewBinding<T extends SelectInterestActivity> implements Unbinder {
  protected T target;

  /**
   * Only the continue button gets a listener, so it is the one view kept here for unbind.
   */
  private View buttonContinuarView;

  public SelectInterestActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType both looks up and type-checks the view, so a missing id or a
    // view of another class fails binding before the next field is set.
    target.editTextIntereses = finder.findRequiredViewAsType(source, R.id.editTextIntereses, "field 'editTextIntereses'", TextView.class);
    target.editTextArea = finder.findRequiredViewAsType(source, R.id.editTextArea, "field 'editTextArea'", TextView.class);
    target.containerAreas = finder.findRequiredViewAsType(source, R.id.containerAreas, "field 'containerAreas'", LinearLayout.class);
    target.containerIndustries = finder.findRequiredViewAsType(source, R.id.containerIndustries, "field 'containerIndustries'", LinearLayout.class);
    target.industriesContainerArea = finder.findRequiredViewAsType(source, R.id.industriesContainerArea, "field 'industriesContainerArea'", RelativeLayout.class);
    target.areasContainerArea = finder.findRequiredViewAsType(source, R.id.areasContainerArea, "field 'areasContainerArea'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.buttonContinuar, "method 'onButtonContinuarClicked'");
    buttonContinuarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonContinuarClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; throwing stops a second pass from dereferencing the
    // cleared button.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTextIntereses = null;
    target.editTextArea = null;
    target.containerAreas = null;
    target.containerIndustries = null;
    target.industriesContainerArea = null;
    target.areasContainerArea = null;

    buttonContinuarView.setOnClickListener(null);
    buttonContinuarView = null;

    this.target = null;
  }
}
