/*
 * Entry screen for signing in. Email login posts a UserProfile holding the trimmed email and
 * password. LinkedIn login reads the member JSON from LinkedInSignIn into a SignupRequest and
 * posts that instead. Both answers are handled in onSuccessLoginResponse. On success it stores the
 * profile as the active account and restarts on SelectInterestActivity or HomeActivity. The enter
 * button is enabled only while both fields report valid and the email passes Utils.isEmailCorrect.
 */
package com.obrarex.nw.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrarex.nw.R;
import com.obrarex.nw.network.ApiError;
import com.obrarex.nw.network.events.SuccessLoginResponseEvent;
import com.obrarex.nw.network.model.SignupRequest;
import com.obrarex.nw.network.model.UserProfile;
import com.obrarex.nw.util.Constants;
import com.obrarex.nw.util.GenericTextWatcher;
import com.obrarex.nw.util.PrefsUtil;
import com.obrarex.nw.util.TextInputValitation;
import com.obrarex.nw.util.Utils;
import com.squareup.otto.Subscribe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stubs.linkedin.LinkedInSignIn;

/**
 * Launcher screen: logs in with email and password, or with LinkedIn, and leads to sign-up and
 * password reset.
 */
public class LoginActivity extends BusActivity implements TextInputValitation {

    @BindView(R.id.buttonEntrar)
    Button buttonEntrar;
    @BindView(R.id.textViewTermsAndConditions)
    TextView textViewTermsAndConditions;
    @BindView(R.id.editTextEmail)
    EditText editTextEmail;
    @BindView(R.id.editTextUserPwd)
    EditText editTextUserPwd;

    /**
     * Each flag holds the last validity that GenericTextWatcher reported for its field. Both start
     * false.
     */
    private boolean validEmail, validPwd;
    /**
     * Set while a LinkedIn sign-in is out: a member who has not picked interests yet goes on to
     * pick them.
     */
    private boolean linkedinSignIn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        editTextEmail.addTextChangedListener(new GenericTextWatcher(editTextEmail, this));
        editTextUserPwd.addTextChangedListener(new GenericTextWatcher(editTextUserPwd, this));
    }

    @OnClick(R.id.buttonEntrar)
    public void onButtonEntrarClick() {
        UserProfile user = new UserProfile();
        user.setEmail(editTextEmail.getText().toString().trim());
        user.setPassword(editTextUserPwd.getText().toString().trim());
        // Cleared so that an email login made after an earlier LinkedIn attempt never leads to the
        // interests screen.
        linkedinSignIn = false;
        showLoadingDialog();
        mBus.post(user);
    }

    @OnClick(R.id.linkedinLogoTextView)
    public void onButtonLinkenid() {
        LinkedInSignIn.signIn(this, new LinkedInSignIn.Callback() {
            @Override
            public void onSignedIn(String memberJson) {
                try {
                    SignupRequest request = readLinkedinMember(new JSONObject(memberJson));
                    // The flag is set only once the JSON has parsed. A parse failure skips the
                    // post and goes to onError below, which shows the parser's message in a toast.
                    linkedinSignIn = true;
                    showLoadingDialog();
                    mBus.post(request);
                } catch (JSONException e) {
                    onError(e.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                Toast.makeText(LoginActivity.this, getString(R.string.error_linkedin, message), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The member's first position gives the position and company.
     */
    static SignupRequest readLinkedinMember(JSONObject member) throws JSONException {
        // id and email are read with getString, so a member missing either one throws
        // JSONException, and the sign-in ends with an error toast. The other fields use optString
        // and become empty strings when missing.
        SignupRequest request = new SignupRequest();
        request.setLinkedin_id(member.getString(Constants.ID_TAG));
        request.setName(member.optString(Constants.FIRST_NAME_TAG));
        request.setLast_name(member.optString(Constants.LAST_NAME_TAG));
        request.setEmail(member.getString(Constants.EMAIL_ADDRESS_TAG));
        request.setPicture(member.optString(Constants.PICTURE_URL_TAG));
        // The location name is nested inside a location object. Without that object, the location
        // stays unset.
        JSONObject location = member.optJSONObject(Constants.LOCATION_TAG);
        if (location != null) {
            request.setLocation(location.optString(Constants.NAME_LOCATION_TAG));
        }
        JSONObject positions = member.optJSONObject(Constants.POSITIONS_TAG);
        // The positions object holds an array under its values key. With no positions object, no
        // array, or an empty array, position and company both stay unset.
        JSONArray values = positions == null ? null : positions.optJSONArray(Constants.POSITIONS_TAG_VALUES);
        if (values != null && values.length() > 0) {
            // Only index 0 is read. For example, with three positions, the first one's title and
            // company are used.
            JSONObject position = values.getJSONObject(0);
            request.setPosition(position.optString(Constants.COMPANY_TITLE_NAME));
            JSONObject company = position.optJSONObject(Constants.COMPANY_TAG);
            if (company != null) {
                request.setCompany(company.optString(Constants.COMPANY_NAME_TAG));
            }
        }
        return request;
    }

    @OnClick(R.id.signUpTextView)
    public void onClickRegisterUser() {
        startActivity(new Intent(this, SignupActivity.class));
    }

    @OnClick(R.id.resetPasswordTextView)
    public void onClickResetPassword() {
        startActivity(new Intent(this, ResetPasswordActivity.class));
    }

    @Subscribe
    public void onSuccessLoginResponse(SuccessLoginResponseEvent event) {
        dismissDialog();
        if (event.isSuccess()) {
            PrefsUtil.getInstance().setActiveAccount(event.getResponse());
            // Interests are offered only after a LinkedIn sign-in whose returned profile has no
            // industries and no areas. An email login with no interests still goes to Home.
            boolean pickInterests = linkedinSignIn && event.getResponse().getIndustries().isEmpty()
                    && event.getResponse().getAreas().isEmpty();
            startClearingTask(pickInterests ? SelectInterestActivity.class : HomeActivity.class);
        } else {
            // On failure the server's info text is shown and the stored account is left unchanged.
            Toast.makeText(this, event.getInfo(), Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onLoginError(ApiError error) {
        dismissDialog();
        Toast.makeText(this, error.message(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void notifyTextChanged(boolean state, int resourceId) {
        // Each watcher reports with its own field's id. Any other id leaves both flags alone and
        // only rechecks the button.
        switch (resourceId) {
            case R.id.editTextEmail:
                validEmail = state;
                break;
            case R.id.editTextUserPwd:
                validPwd = state;
                break;
        }
        // The button needs both flags and an email that Utils.isEmailCorrect accepts. The email
        // check runs again on every report from either field.
        buttonEntrar.setEnabled(validEmail && validPwd
                && Utils.isEmailCorrect(editTextEmail.getText().toString().trim()));
    }
}
