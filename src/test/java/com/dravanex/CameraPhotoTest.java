package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.FragmentActivity;

import app.dialog.PhotoUploadSuccessDialog;
import app.ui.fragments.CropPhotoFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import testsupport.ShadowMediaDrm;

/**
 * Profile photo: a new profile photo taken with the camera. The add-photo dialog's camera control
 * starts the device's camera app with a file of the app's FileProvider to take the picture into;
 * the test plays the camera app (writes a 1000x600 JPEG there whose EXIF says the camera was turned
 * by 90 degrees, and answers OK). The photo shows upright in the crop screen; at least 480 px a
 * side, it is cut to the crop area on upload, and makes the avatar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class CameraPhotoTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void cameraPhotoIsCroppedAndUploaded() throws Exception {
        SecondClient device = ProfileSteps.knownUser("Mira");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FragmentActivity[] launched = new FragmentActivity[1];
        // The profile tab hears the camera's answer.
        ProfileSteps.openProfileTab(launched);
        ProfileSteps.addPhoto(launched[0], R.string.add_photo_camera);

        ShadowActivity screen = Shadows.shadowOf(launched[0]);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        StubServer.settleUntil(() -> (started[0] = screen.getNextStartedActivityForResult()) != null, 5000);
        Intent camera = started[0].intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file behind the URI: the app asked for one in its external cache (res/xml/file_paths).
        File taken = new File(launched[0].getExternalCacheDir(), output.getLastPathSegment());
        ImageIO.write(new BufferedImage(1000, 600, BufferedImage.TYPE_INT_RGB), "jpg", taken);
        ExifInterface exif = new ExifInterface(taken.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        screen.receiveResult(camera, Activity.RESULT_OK, null);

        View crop = AppStartTest.awaitScreen(launched[0], CropPhotoFragment.class).requireView();
        ImageView photo = crop.findViewById(R.id.photoIV);
        StubServer.settleUntil(() -> photo.getDrawable() != null, 5000);
        // Shown upright: portrait, as the EXIF orientation says.
        assertTrue(photo.getDrawable().getIntrinsicHeight() > photo.getDrawable().getIntrinsicWidth());
        JobScreens.awaitText(launched[0], crop, "Upload").performClick();
        ProfileSteps.awaitShown(launched[0], PhotoUploadSuccessDialog.class);
        String avatar = device.call("GET", "profile", null).getString("avatarUrl");
        assertTrue(avatar, avatar.startsWith("/images/avatars/"));
        BufferedImage uploaded = ImageIO.read(new URL("http://127.0.0.1:" + StubServer.PORT + avatar));
        // At least 480 px a side, so the upload is cut to the crop area (the grid's whole area: it draws no frame).
        View grid = crop.findViewById(R.id.gridCV);
        assertEquals(grid.getWidth() + "x" + grid.getHeight(), uploaded.getWidth() + "x" + uploaded.getHeight());
    }
}
