/*
 * Collects sign-up details from six text fields and sends them as a SignupRequest over the shared
 * Otto bus, then reacts to the reply that comes back on the same bus. Each field gets a
 * GenericTextWatcher holding this activity, and notifyTextChanged receives a validity flag with a
 * field id, stores it, and recomputes whether the register button is enabled. A click builds and
 * posts the request behind a blocking progress dialog. A SuccessLoginResponseEvent or an ApiError
 * dismisses that dialog; a successful event saves the account through PrefsUtil and moves to
 * SelectInterestActivity in a fresh task.
 */
package com.obrarex.nw.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrarex.nw.R;
import com.obrarex.nw.network.ApiError;
import com.obrarex.nw.network.BusProvider;
import com.obrarex.nw.network.events.SuccessLoginResponseEvent;
import com.obrarex.nw.network.model.SignupRequest;
import com.obrarex.nw.util.GenericTextWatcher;
import com.obrarex.nw.util.PrefsUtil;
import com.obrarex.nw.util.TextInputValitation;
import com.obrarex.nw.util.Utils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class SignupActivity extends BaseActivity implements TextInputValitation {

    /**
     * The same bus carries the outgoing request and the incoming reply events, so this activity is
     * both poster and subscriber.
     */
    private Bus mBus = BusProvider.getBus();
    /**
     * Assigned only in prepareProgressDialog; both subscriber methods dismiss it, so they expect a
     * submit to have run first.
     */
    private ProgressDialog progressDialog;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.editTextEmail)
    EditText editTextEmail;
    @BindView(R.id.editTextUserPwd)
    EditText editTextUserPwd;
    @BindView(R.id.editTextName)
    EditText editTextName;
    @BindView(R.id.editTextLastName)
    EditText editTextLastName;
    @BindView(R.id.editTextPosition)
    EditText editTextPosition;
    @BindView(R.id.editTextCompany)
    EditText editTextCompany;
    @BindView(R.id.buttonRegistrar)
    Button buttonRegistrar;

    /**
     * A new request object for every submit, so no field carries over from an earlier one.
     */
    private SignupRequest signupRequest;
    /**
     * Only email is refreshed on every text change, by validateEditTextState; the other values are
     * read at submit time.
     */
    private String email, pwd, name, lastName, company, position;
    /**
     * All start false and are set only through notifyTextChanged; company and position never gate
     * the button, they only decide whether those two values go into the request.
     */
    private boolean validEmail, validName, validLastName, validCompany, validPosition, validPwd;

    @OnClick(R.id.buttonRegistrar)
    public void onButtonRegistrarClick() {
        prepareSignupRequest();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_signup);
        // Binding must come before setTextWatchers and prepareToolbar, because both use the bound
        // view fields.
        ButterKnife.bind(this);

        setTextWatchers();
        prepareToolbar();
        mBus.register(this);
    }

    /**
     * Unregisters here to pair with the register call in onCreate, so a reply that lands while the
     * activity is stopped is still delivered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBus.unregister(this);
    }

    /**
     * The reply type is shared with login, so isSuccess decides the outcome; the dialog is
     * dismissed on both paths, and a failure shows the event's info text.
     */
    @Subscribe
    public void onSuccessSignupResponse(SuccessLoginResponseEvent event) {
        progressDialog.dismiss();

        if (event.isSuccess()) {
            Intent i = new Intent(this, SelectInterestActivity.class);
            // NEW_TASK with CLEAR_TASK clears the task, so back from the next screen cannot return
            // to the sign-up form.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PrefsUtil.getInstance().setActiveAccount(event.getResponse());
            startActivity(i);
            finish();
        } else {
            Toast.makeText(this, event.getInfo(), Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onSignupError(ApiError error) {
        progressDialog.dismiss();
        Toast.makeText(this, error.message(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Email, name, last name and password are always set; company and position are added only when
     * their flags are true. For example, if the company watcher last reported false, setCompany is
     * never called on this request.
     */
    private void prepareSignupRequest() {
        prepareProgressDialog();
        signupRequest = new SignupRequest();
        email = editTextEmail.getText().toString().trim();
        name = editTextName.getText().toString().trim();
        lastName = editTextLastName.getText().toString().trim();
        pwd = editTextUserPwd.getText().toString().trim();

        if (validCompany) {
            company = editTextCompany.getText().toString().trim();
            signupRequest.setCompany(company);
        }

        if (validPosition) {
            position = editTextPosition.getText().toString().trim();
            signupRequest.setPosition(position);
        }

        signupRequest.setEmail(email);
        signupRequest.setName(name);
        signupRequest.setLast_name(lastName);
        signupRequest.setPassword(pwd);
        mBus.post(signupRequest);
    }


    private void setTextWatchers() {
        editTextEmail.addTextChangedListener(new GenericTextWatcher(editTextEmail, this));
        editTextName.addTextChangedListener(new GenericTextWatcher(editTextName, this));
        editTextLastName.addTextChangedListener(new GenericTextWatcher(editTextLastName, this));
        editTextUserPwd.addTextChangedListener(new GenericTextWatcher(editTextUserPwd, this));
        editTextPosition.addTextChangedListener(new GenericTextWatcher(editTextPosition, this));
        editTextCompany.addTextChangedListener(new GenericTextWatcher(editTextCompany, this));
    }

    /**
     * Both checks must pass: if the four required flags are true but Utils.isEmailCorrect rejects
     * the trimmed email, the button is disabled.
     */
    private void validateEditTextState(boolean areInputsValid) {
        email = editTextEmail.getText().toString().trim();

        if (areInputsValid && Utils.isEmailCorrect(email)) {
            buttonRegistrar.setEnabled(true);
        } else {
            buttonRegistrar.setEnabled(false);
        }
    }

    private void prepareToolbar() {
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void prepareProgressDialog() {
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so back cannot close it and the form stays blocked until a subscriber
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.loading_data));
        progressDialog.show();
    }

    @Override
    public void notifyTextChanged(boolean state, int resourceId) {
        // An id not listed here changes no flag, but the button state is still recomputed below.
        switch (resourceId) {
            case R.id.editTextEmail:
                validEmail = state;
                break;
            case R.id.editTextUserPwd:
                validPwd = state;
                break;
            case R.id.editTextName:
                validName = state;
                break;
            case R.id.editTextLastName:
                validLastName = state;
                break;
            case R.id.editTextCompany:
                validCompany = state;
                break;
            case R.id.editTextPosition:
                validPosition = state;
                break;
        }

        // Only email, name, last name and password count; with those four true and a correct email
        // the button is enabled whatever the company and position flags say.
        validateEditTextState(validEmail && validName && validLastName && validPwd);
    }

}
