/*
 * Loading, saving and uploading are all asynchronous round trips on the shared bus. onCreate shows
 * the stored account at once, so the form is not blank while waiting. It then posts
 * UserProfileRequest, and the server's copy overwrites the form when UserResponseDetail arrives.
 * Save gathers every field into an update request. A new picture goes through compress, upload and
 * then display. Saving and uploading each show the loading dialog, which their answer handlers
 * dismiss. Any failed call from this screen arrives as one ApiError in onSettingsError.
 */
package com.obrarex.nw.activities;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrarex.nw.R;
import com.obrarex.nw.network.ApiError;
import com.obrarex.nw.network.UserUpdateRequest;
import com.obrarex.nw.network.events.SuccessImageUpLoadResponse;
import com.obrarex.nw.network.events.UserProfileRequest;
import com.obrarex.nw.network.model.UpLoadImageRequest;
import com.obrarex.nw.network.model.UserProfile;
import com.obrarex.nw.network.model.UserResponseDetail;
import com.obrarex.nw.network.model.UserUpdateObjectRequest;
import com.obrarex.nw.network.model.UserUpdateResponse;
import com.obrarex.nw.util.ImageUtils;
import com.obrarex.nw.util.PrefsUtil;
import com.obrarex.nw.util.TakePictureListener;
import com.obrarex.nw.util.TypePictureSelection;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

/**
 * The user's profile: its fields, picture and interests are edited and saved with the toolbar's
 * save action; logout forgets the stored account.
 */
public class SettingsActivity extends InterestsActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.headerBar)
    TextView headerBar;
    @BindView(R.id.imageViewUser)
    ImageView imageViewUser;
    @BindView(R.id.editTextName)
    EditText editTextFirstName;
    @BindView(R.id.editTextLastName)
    EditText editTextLastName;
    /**
     * showProfile never writes to this field, so it stays empty unless the user types a new
     * password.
     */
    @BindView(R.id.editTextUserPwd)
    EditText editTextUserPwd;
    @BindView(R.id.editTextUserMail)
    EditText editTextUserMail;
    @BindView(R.id.editTextIntereses)
    EditText editTextIntereses;
    @BindView(R.id.editTextArea)
    EditText editTextArea;
    /**
     * Bound to the buttonEntrar id, which is the same id onLogoutButtonClicked is attached to.
     */
    @BindView(R.id.buttonEntrar)
    Button buttonLogout;
    @BindView(R.id.editTextUserLocation)
    EditText editTextUserLocation;
    @BindView(R.id.editTextPosition)
    EditText editTextPosition;
    @BindView(R.id.editTextCompany)
    EditText editTextCompany;

    /**
     * The compressed picture being uploaded; shown once the server has it.
     */
    private String picturePath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        prepareBackToolbar(toolbar);
        headerBar.setText(R.string.settings);
        // The save action is added to the toolbar menu in code, not from a menu resource.
        // Returning true marks the click as handled.
        toolbar.getMenu().add(R.string.save).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                saveProfile();
                return true;
            }
        });

        // Expects a stored account: showProfile reads its fields directly, so this screen requires
        // a logged-in user.
        showProfile(PrefsUtil.getInstance().getActiveAccount());
        mBus.post(new UserProfileRequest());
    }

    /**
     * Overwrites every shown field, including any edits already made, and refreshes the interest
     * lists. It is called with the stored copy and again with the server's copy.
     */
    private void showProfile(UserProfile user) {
        editTextFirstName.setText(user.getName());
        editTextLastName.setText(user.getLast_name());
        editTextUserMail.setText(user.getEmail());
        editTextUserLocation.setText(user.getLocation());
        editTextPosition.setText(user.getPosition());
        editTextCompany.setText(user.getCompany());
        showInterests(user.getIndustries(), user.getAreas());
        // An empty or null picture URL skips loading, so the layout's default image stays.
        if (!TextUtils.isEmpty(user.getPicture())) {
            Picasso.with(this).load(user.getPicture()).into(imageViewUser);
        }
    }

    @Subscribe
    public void onProfileResponse(UserResponseDetail response) {
        // A refused profile load leaves the stored copy on screen. There is no dialog to dismiss
        // because none was shown for this request.
        if (response.isSuccess()) {
            showProfile(response.getResponse());
        }
    }

    /**
     * The password is sent only when a new one was typed.
     */
    private void saveProfile() {
        UserUpdateRequest user = new UserUpdateRequest();
        // Surrounding spaces are trimmed from every text field before it is sent.
        user.setName(editTextFirstName.getText().toString().trim());
        user.setLast_name(editTextLastName.getText().toString().trim());
        user.setEmail(editTextUserMail.getText().toString().trim());
        user.setLocation(editTextUserLocation.getText().toString().trim());
        user.setPosition(editTextPosition.getText().toString().trim());
        user.setCompany(editTextCompany.getText().toString().trim());
        String password = editTextUserPwd.getText().toString().trim();
        // An empty password stays null in the request, so the server keeps the current one. For
        // example, typing only spaces trims to an empty string and changes nothing.
        if (!password.isEmpty()) {
            user.setPassword(password);
        }
        // Sends the interests held by the inherited lists, which may have been changed through the
        // pickers.
        user.setIndustries(industries);
        user.setAreas(areas);
        showLoadingDialog();
        mBus.post(new UserUpdateObjectRequest(user));
    }

    @Subscribe
    public void onUserUpdateResponse(UserUpdateResponse response) {
        dismissDialog();
        if (response.isSuccess()) {
            // Stores the server's answer, so the stored account matches what was just saved.
            PrefsUtil.getInstance().setActiveAccount(response.getResponse());
            Toast.makeText(this, R.string.profile_saved, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, R.string.error_saving, Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onImageUploaded(SuccessImageUpLoadResponse response) {
        dismissDialog();
        if (response.isSuccess()) {
            PrefsUtil.getInstance().setActiveAccount(response.getResponse());
            // Shows the local compressed file that was sent, instead of downloading the picture
            // again.
            imageViewUser.setImageBitmap(BitmapFactory.decodeFile(picturePath));
        } else {
            // On refusal, the server's info text is shown as it was sent.
            Toast.makeText(this, response.getInfo(), Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onSettingsError(ApiError error) {
        dismissDialog();
        Toast.makeText(this, error.message(), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.imageViewUser)
    public void onClickLoadProfileImg() {
        showChoicePictureDialog(new TakePictureListener() {
            @Override
            public void onPictureTaked(TypePictureSelection typePictureSelection, String uriPath) {
                // picturePath is set only when compression reports success, so onImageUploaded
                // decodes the file that was actually uploaded. If compression fails, nothing is
                // posted and no dialog opens.
                if (ImageUtils.compressPicture(uriPath)) {
                    picturePath = uriPath;
                    showLoadingDialog();
                    mBus.post(new UpLoadImageRequest(uriPath));
                } else {
                    Toast.makeText(SettingsActivity.this, R.string.error_image, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick(R.id.editTextIntereses)
    public void onEditTextInteresesClicked() {
        FilterIndustriesActivity.pick(this, false);
    }

    @OnClick(R.id.editTextArea)
    public void onEditTextAreaClicked() {
        FilterIndustriesActivity.pick(this, true);
    }

    @OnClick(R.id.buttonEntrar)
    public void onLogoutButtonClicked() {
        // The stored account is cleared before the screen is left, so no later read finds the old
        // user.
        PrefsUtil.getInstance().clearActiveAccount();
        startClearingTask(LoginActivity.class);
    }
}
