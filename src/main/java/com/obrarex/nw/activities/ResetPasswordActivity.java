/*
 * Sends a password reset for the typed email. The button wraps a UserProfile holding only the
 * trimmed email in a ResetPassowrdRequest and posts it behind a loading dialog. The server's info
 * text is shown whatever the outcome. The screen closes only on success; otherwise it stays open
 * with the email still typed. An ApiError closes the dialog and shows its message.
 */
package com.obrarex.nw.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrarex.nw.R;
import com.obrarex.nw.network.ApiError;
import com.obrarex.nw.network.events.SuccessResetPasswordResponseEvent;
import com.obrarex.nw.network.model.ResetPassowrdRequest;
import com.obrarex.nw.network.model.UserProfile;
import com.squareup.otto.Subscribe;

/**
 * Asks the server to reset the password of the account with the given email, and shows its
 * answer.
 */
public class ResetPasswordActivity extends BusActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.editTextEmail)
    EditText editTextEmail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);

        prepareBackToolbar(toolbar);
    }

    @OnClick(R.id.buttonEnviar)
    public void onButtonEnviarClicked() {
        UserProfile user = new UserProfile();
        user.setEmail(editTextEmail.getText().toString().trim());
        // No check is made on the email before posting, so an empty field is sent as an empty
        // string.
        showLoadingDialog();
        mBus.post(new ResetPassowrdRequest(user));
    }

    @Subscribe
    public void onResetPasswordResponse(SuccessResetPasswordResponseEvent event) {
        dismissDialog();
        // The long toast is shown before finish, so the server's message remains visible after the
        // screen closes on success.
        Toast.makeText(this, event.getInfo(), Toast.LENGTH_LONG).show();
        if (event.isSuccess()) {
            finish();
        }
    }

    @Subscribe
    public void onResetPasswordError(ApiError error) {
        dismissDialog();
        Toast.makeText(this, error.message(), Toast.LENGTH_SHORT).show();
    }
}
