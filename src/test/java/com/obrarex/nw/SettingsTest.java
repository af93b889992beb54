/*
 * Drives the settings screen after login. The first test waits for the profile from the backend,
 * changes the areas and company and saves them. It then uploads a gallery picture and logs out,
 * which leaves no saved account. The second test makes camera capture possible but blocks the
 * pictures folder, and expects an error toast with no camera started.
 */
package com.obrarex.nw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.support.v7.widget.Toolbar;

import com.obrarex.nw.activities.LoginActivity;
import com.obrarex.nw.activities.SettingsActivity;
import com.obrarex.nw.util.PrefsUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class SettingsTest extends AppTestCase {

    @Test
    public void userEditsProfilePictureAndInterestsThenLogsOut() throws Exception {
        click(logIn("ana@example.com", "secret123"), R.id.textViewSettings);
        SettingsActivity settings = next(SettingsActivity.class);
        // The fields fill only once the backend's answer arrives.
        await(() -> text(settings, R.id.editTextCompany).equals("Obras Norte"));
        assertEquals("Ana", text(settings, R.id.editTextName));
        assertEquals("ana@example.com", text(settings, R.id.editTextUserMail));

        // Ticking area rows 0 and 1 adds two child views.
        pick(settings, () -> click(settings, R.id.editTextArea), 0, 1);
        assertEquals(2, ((LinearLayout) settings.findViewById(R.id.containerAreas)).getChildCount());
        type(settings, R.id.editTextCompany, "Estudio García");
        ((Toolbar) settings.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(0, 0);
        // The toolbar item with id 0, run just above, is expected to save. The backend merges
        // every non-null field into the stored user.
        awaitToast("Perfil guardado");
        assertEquals("Estudio García", PrefsUtil.getInstance().getActiveAccount().getCompany());
        // The names keep their row order.
        assertEquals("[Dirección de obra, Diseño]", PrefsUtil.getInstance().getActiveAccount().getAreas().toString());

        File photo = File.createTempFile("gallery", ".jpg");
        // Writes a real 1200 by 900 JPEG, so the app has an actual image file to read.
        ImageIO.write(new BufferedImage(1200, 900, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // Grants the permission up front, since the test answers no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(settings, R.id.imageViewUser);
        // Item 1 of the picture dialog is expected to open the gallery.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent gallery = startedIntent();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // Returns the temp file's URI as the gallery's choice.
        shadowOf(settings).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        await(() -> ((ImageView) settings.findViewById(R.id.imageViewUser)).getDrawable() != null);
        // The backend stores the upload and sets picture to an images path built from the user id,
        // 1 for this account, plus a version query.
        assertTrue(PrefsUtil.getInstance().getActiveAccount().getPicture().contains("/images/1.jpg"));

        // On settings this button logs out and returns to the login screen.
        click(settings, R.id.buttonEntrar);
        next(LoginActivity.class);
        assertNull(PrefsUtil.getInstance().getActiveAccount());
    }

    @Test
    public void aPhotoThatCannotBeStoredIsReportedWithoutACrash() throws Exception {
        click(logIn("ana@example.com", "secret123"), R.id.textViewSettings);
        SettingsActivity settings = next(SettingsActivity.class);
        // Sets up everything a camera capture needs: both permissions, the camera feature, and an
        // activity that resolves the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(settings.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // Mounted storage lets the app reach the point where it makes its photo file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A plain file where the pictures folder should be, so no photo file can be made.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "NW").createNewFile());

        click(settings, R.id.imageViewUser);
        // Item 0 is expected to be the camera.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(settings.getString(R.string.image_error_unexpected), toast());
        // No capture activity was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
