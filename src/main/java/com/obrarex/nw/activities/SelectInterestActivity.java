/*
 * The flow is one round trip on the shared bus. Tapping either container opens
 * FilterIndustriesActivity, with false for industries and true for areas. The inherited industries
 * and areas lists are what Continue sends. Continue shows the loading dialog, then posts an update
 * request. The answer comes back through the two @Subscribe handlers, either as a
 * UserUpdateResponse or as an ApiError, and both of them dismiss that dialog. Only a successful
 * answer stores the returned account and moves on to Home.
 */
package com.obrarex.nw.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrarex.nw.R;
import com.obrarex.nw.network.ApiError;
import com.obrarex.nw.network.UserUpdateRequest;
import com.obrarex.nw.network.model.UserUpdateObjectRequest;
import com.obrarex.nw.network.model.UserUpdateResponse;
import com.obrarex.nw.util.PrefsUtil;
import com.squareup.otto.Subscribe;

/**
 * After sign-up: the new user picks industries and areas, which are saved to the profile on
 * Continue before Home opens.
 */
public class SelectInterestActivity extends InterestsActivity {

    @BindView(R.id.editTextIntereses)
    TextView editTextIntereses;
    @BindView(R.id.editTextArea)
    TextView editTextArea;
    @BindView(R.id.industriesContainerArea)
    RelativeLayout industriesContainerArea;
    @BindView(R.id.areasContainerArea)
    RelativeLayout areasContainerArea;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_interest);
        ButterKnife.bind(this);

        // The boolean given to pick selects the list: false opens the industries picker and true
        // opens the areas picker, the same as in SettingsActivity.
        industriesContainerArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FilterIndustriesActivity.pick(SelectInterestActivity.this, false);
            }
        });
        areasContainerArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FilterIndustriesActivity.pick(SelectInterestActivity.this, true);
            }
        });
    }

    @OnClick(R.id.buttonContinuar)
    public void onButtonContinuarClicked() {
        // Only the interests are set. Every other profile field stays null, so the server keeps
        // the name, email and password it already has.
        UserUpdateRequest user = new UserUpdateRequest();
        user.setIndustries(industries);
        user.setAreas(areas);
        // The dialog is shown before posting because each answer handler dismisses it, whether the
        // call succeeded or failed.
        showLoadingDialog();
        mBus.post(new UserUpdateObjectRequest(user));
    }

    @Subscribe
    public void onUserUpdateResponse(UserUpdateResponse response) {
        dismissDialog();
        if (response.isSuccess()) {
            // The server's copy replaces the stored account, so later calls that read the active
            // account see the new interests.
            PrefsUtil.getInstance().setActiveAccount(response.getResponse());
            startClearingTask(HomeActivity.class);
        } else {
            // The server answered but refused the change. The screen stays open so the user can
            // press Continue again.
            Toast.makeText(this, R.string.error_saving, Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onUserUpdateError(ApiError error) {
        // ApiClient posts an ApiError for a non-2xx reply, an empty body or a network failure, and
        // each of these ends here.
        dismissDialog();
        Toast.makeText(this, error.message(), Toast.LENGTH_SHORT).show();
    }
}
