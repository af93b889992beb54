/*
 * Shared activity base that shows a blocking progress dialog, sets up a back-arrow toolbar,
 * restarts the task on a given screen and lets subclasses get a picture from the camera or
 * gallery. Picture capture runs as a chain: showChoicePictureDialog asks the user for a source,
 * and askForPermission checks or requests each runtime permission. onRequestPermissionsResult then
 * hands the outcome to the stored PermissionListener, and onActivityResult passes a file path to
 * the stored TakePictureListener. These steps share the listener fields and the photo path, so
 * only one picture flow and one permission request should be in progress at a time.
 */
package com.obrarex.nw.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.obrarex.nw.R;
import com.obrarex.nw.util.Constants;
import com.obrarex.nw.util.DialogUtils;
import com.obrarex.nw.util.FileUtil;
import com.obrarex.nw.util.ImageUtils;
import com.obrarex.nw.util.OnSelectPicture;
import com.obrarex.nw.util.PermissionListener;
import com.obrarex.nw.util.TakePictureListener;
import com.obrarex.nw.util.TypePictureSelection;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Clase base para las actividades
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Holds only the most recent dialog from showLoadingDialog and is null until the first call.
     */
    private ProgressDialog progressDialog;

    /**
     * Set by showChoicePictureDialog and called from onActivityResult with the final file path.
     */
    private TakePictureListener takePictureListener;

    /**
     * Replaced on every askForPermission call; onRequestPermissionsResult reports to whichever
     * listener was stored last.
     */
    private PermissionListener permissionListener;

    /**
     * For a camera shot this is the output file's URI, and after a gallery pick it is the picked
     * content URI. onActivityResult checks it for null only in the camera case.
     */
    private Uri mImageUri;

    /**
     * Absolute path of the camera output file, handed to the listener once the camera returns.
     */
    private String photoFilePath;


    /**
     * Does nothing when no dialog has been shown yet.
     */
    public void dismissDialog(){
        if(progressDialog!=null) {
            progressDialog.dismiss();
        }
    }
    public void showLoadingDialog() {
        showLoadingDialog(R.string.loading_data);
    }

    /**
     * The user can't cancel the dialog, so every call needs a matching dismissDialog. Each call
     * makes a new dialog and overwrites the field, so dismissDialog can no longer reach an earlier
     * dialog that is still showing.
     */
    public void showLoadingDialog(int resIdTitle) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(resIdTitle));
        progressDialog.show();
    }

    /**
     * Shows the back arrow on the toolbar; tapping it closes the screen.
     */
    protected void prepareBackToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Opens the screen as the only one of the task, so that back does not return here.
     */
    protected void startClearingTask(Class<?> screen) {
        Intent i = new Intent(this, screen);
        // NEW_TASK with CLEAR_TASK empties the current task before the screen starts, so it
        // becomes the task's root; finish() then ends this activity as well.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to views inflated by this
        // activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * The listener is stored first so that the result from whichever activity is started later can
     * reach it.
     */
    public void showChoicePictureDialog(TakePictureListener takePictureListener) {
        this.takePictureListener = takePictureListener;
        DialogUtils.showCameraSelection(this, new OnSelectPicture() {
            @Override
            public void onItemSelected(TypePictureSelection pictureTypeSelection) {
                switch (pictureTypeSelection) {
                    case TYPE_CAMERA:
                        // The camera path needs two grants in turn. WRITE_EXTERNAL_STORAGE is
                        // asked for only inside the CAMERA grant callback, so the second ask
                        // replaces the stored permission listener only after the first result has
                        // been delivered.
                        askForPermission(Manifest.permission.CAMERA, R.string.permission_camera_message, new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.permission_storage_message,
                                        new PermissionListener() {
                                            @Override
                                            public void onPermissionGranted() {
                                                // Without a camera feature a toast is shown. When
                                                // storage isn't writable, no app handles the capture
                                                // intent or no photo file can be made, the flow
                                                // stops with no message.
                                                if (getPackageManager().hasSystemFeature(
                                                        PackageManager.FEATURE_CAMERA)) {
                                                    if (FileUtil.isExternalStorageWritable(BaseActivity.this)) {
                                                        Intent takePictureIntent = new Intent(
                                                                MediaStore.ACTION_IMAGE_CAPTURE);
                                                        if (takePictureIntent
                                                                .resolveActivity(getPackageManager()) != null) {
                                                            File photoFile = ImageUtils.createPhoto(BaseActivity.this);
                                                            if (photoFile != null) {
                                                                // photoFilePath is the value later passed to the
                                                                // listener for the camera request, not mImageUri.
                                                                photoFilePath = photoFile.getAbsolutePath();
                                                                // EXTRA_OUTPUT tells the camera app to write the
                                                                // image into photoFile, so onActivityResult uses the
                                                                // saved path instead of the result intent.
                                                                mImageUri = Uri.fromFile(photoFile);
                                                                takePictureIntent.putExtra(
                                                                        MediaStore.EXTRA_OUTPUT, mImageUri);
                                                                startActivityForResult(
                                                                        takePictureIntent,
                                                                        Constants.INTENT_CAMERA_REQUEST_CODE);
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    Toast.makeText(BaseActivity.this,
                                                            getString(R.string.error_opening_camera),
                                                            Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onPermissionDenied() {
                                                Toast.makeText(BaseActivity.this,
                                                        getString(R.string.error_opening_camera),
                                                        Toast.LENGTH_SHORT).show();
                                            }
                                        });
                            }

                            @Override
                            public void onPermissionDenied() {
                                Toast.makeText(BaseActivity.this,
                                        getString(R.string.error_opening_camera),
                                        Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                    case TYPE_GALLERY:
                        // The gallery path needs only storage permission; on denial it shows the
                        // same camera error text as the camera path.
                        askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.permission_storage_message,
                                new PermissionListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        // ACTION_PICK on the external images URI lets the user
                                        // choose an existing image, and its content URI comes back
                                        // in the result intent.
                                        Intent i = new Intent(Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        startActivityForResult(i, Constants.INTENT_GALLERY_REQUEST_CODE);
                                    }

                                    @Override
                                    public void onPermissionDenied() {
                                        Toast.makeText(BaseActivity.this,
                                                getString(R.string.error_opening_camera),
                                                Toast.LENGTH_SHORT).show();
                                    }
                                });
                        break;
                }
            }
        });
    }

    /**
     * The listener is stored before the check because the answer may arrive later in
     * onRequestPermissionsResult. When the permission is already held, onPermissionGranted runs at
     * once, inside this call.
     */
    public void askForPermission(final String permission, int message, PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
        int hasPermission = ContextCompat.checkSelfPermission(this, permission);

        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            // When a rationale is due, the OK/Cancel message is shown first and the request
            // starts only on OK; otherwise the request is sent at once.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                DialogUtils.showMessageOKCancel(this, message,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // PERMISSION is the only request code that onRequestPermissionsResult
                                // passes to the stored listener.
                                ActivityCompat.requestPermissions(BaseActivity.this, new String[]{permission},
                                        Constants.PERMISSION);
                            }
                        });
            } else {
                ActivityCompat.requestPermissions(BaseActivity.this, new String[]{permission},
                        Constants.PERMISSION);
            }
        } else {
            permissionListener.onPermissionGranted();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // Only results for Constants.PERMISSION go to the stored listener; other request codes go
        // to the superclass handler.
        switch (requestCode) {
            case Constants.PERMISSION:
                // A cancelled request delivers empty results
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Only the first entry is checked because askForPermission requests exactly
                    // one permission per call.
                    permissionListener.onPermissionGranted();
                } else {
                    permissionListener.onPermissionDenied();
                }
                return;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the listener is never told that the user
        // backed out.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.INTENT_GALLERY_REQUEST_CODE) {
                if (data != null) {
                    try {
                        // The picked URI replaces mImageUri, and the image is copied into a fresh
                        // file from ImageUtils.createPhoto, so the listener gets a path to a file
                        // the app created rather than the gallery's own file.
                        mImageUri = data.getData();
                        String originalPath = FileUtil.getRealPathFromURI(this, mImageUri);
                        File file = ImageUtils.createPhoto(this);
                        try {
                            FileUtils.copyFile(new File(originalPath), file);
                        } catch (IOException e) {
                            // If the copy fails, the error is shown and the listener is not called.
                            e.printStackTrace();
                            Toast.makeText(this, R.string.error_image, Toast.LENGTH_SHORT).show();
                            return;
                        }

                        takePictureListener.onPictureTaked(TypePictureSelection.TYPE_GALLERY, file.getAbsolutePath());
                    }catch (Exception e){
                        // Reached for any other exception from path lookup, file creation or the
                        // listener itself.
                        Toast.makeText(this, R.string.error_image, Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (requestCode == Constants.INTENT_CAMERA_REQUEST_CODE) {
                if (mImageUri != null) {
                    try {
                        // An exception thrown by the listener is caught and shown as the image
                        // error toast.
                        takePictureListener.onPictureTaked(TypePictureSelection.TYPE_CAMERA, photoFilePath);
                    }catch (Exception e){
                        Toast.makeText(this,R.string.error_image,Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this, R.string.error_image, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
