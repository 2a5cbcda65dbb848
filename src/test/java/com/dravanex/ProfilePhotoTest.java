package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.UserManager;
import app.databinding.GalleryBinding2;
import app.databinding.PreviewGalleryBindingBase;
import app.dialog.PhotoRulesDialogFragment;
import app.dialog.PhotoUploadSuccessDialog;
import app.dialog.UploadErrorDialog;
import app.ui.adapter.GalleryAdapter;
import app.ui.fragments.CropPhotoFragment;
import app.ui.fragments.GalleryFragment;
import app.ui.fragments.PreviewGalleryFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import com.dravanex.model.data.PhotoListItem;
import com.dravanex.model.server.model.profile.Profile;

import javax.imageio.ImageIO;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Profile photo: a new profile photo. The edit-profile screen's add-photo control opens the
 * add-photo dialog, whose gallery control opens the gallery (the second time the app's SHOW_SCREEN
 * preview_gallery action does). The device's gallery (the media provider below, as the device's
 * MediaStore) holds a 400x300 JPEG and a 16 MiB one in the folder "Camera". From the crop screen
 * the photo rules open; the 16 MiB photo is refused with the upload error dialog (the mistake);
 * the other is uploaded (under 480 px a side the app uploads it uncropped, re-encoded as JPEG):
 * the server stores it as the avatar, the success dialog shows and the app's profile has it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class ProfilePhotoTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void galleryPhotoIsUploadedAsAvatarAndOneOver15MiBIsRefused() throws Exception {
        SecondClient device = ProfileSteps.knownUser("Mira");
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        DeviceGallery.photos[0] = new File(dir, "IMG_1.jpg");
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", DeviceGallery.photos[0]);
        DeviceGallery.photos[1] = new File(dir, "IMG_2.jpg");
        try (RandomAccessFile big = new RandomAccessFile(DeviceGallery.photos[1], "rw")) {
            big.write(Files.readAllBytes(DeviceGallery.photos[0].toPath()));
            big.setLength(16L * 1024 * 1024);
        }
        Robolectric.setupContentProvider(DeviceGallery.class, MediaStore.AUTHORITY);

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FragmentActivity[] launched = new FragmentActivity[1];
        ProfileSteps.launchToMain(launched);
        ProfileSteps.addPhoto(launched[0], R.string.add_photo_gallery);
        PreviewGalleryFragment folders = AppStartTest.awaitScreen(launched[0], PreviewGalleryFragment.class);
        RecyclerView folderList = ((PreviewGalleryBindingBase) ProfileSteps.binding(folders)).vRecycler;
        StubServer.settleUntil(() -> folderList.getChildCount() == 1, 5000);
        folderList.getChildAt(0).performClick();

        // The small photo: the rules dialog opens from the crop screen, the photo is uploaded.
        View crop = pickAndCrop(launched[0], 1);
        JobScreens.awaitText(launched[0], crop, "Photo rules").performClick();
        ProfileSteps.awaitShown(launched[0], PhotoRulesDialogFragment.class).dismiss();
        StubServer.settle(300);
        JobScreens.awaitText(launched[0], crop, "Upload").performClick();
        ProfileSteps.awaitShown(launched[0], PhotoUploadSuccessDialog.class).dismiss();
        String avatar = device.call("GET", "profile", null).getString("avatarUrl");
        assertTrue(avatar, avatar.startsWith("/images/avatars/"));
        Profile[] mine = new Profile[1];
        UserManager.instance.getProfileSingle().subscribe(profile -> mine[0] = profile);
        StubServer.settleUntil(() -> mine[0] != null, 5000);
        assertEquals(avatar, mine[0].getAvatarUrl());

        // The 16 MiB photo is refused with the upload error dialog; the avatar stays.
        StubServer.settle(300);
        launched[0].sendBroadcast(new Intent("SHOW_SCREEN").putExtra("screen_key", "preview_gallery"));
        RecyclerView again = ((PreviewGalleryBindingBase) ProfileSteps.binding(AppStartTest.awaitScreen(launched[0], PreviewGalleryFragment.class))).vRecycler;
        StubServer.settleUntil(() -> again.getChildCount() == 1, 5000);
        again.getChildAt(0).performClick();
        JobScreens.awaitText(launched[0], pickAndCrop(launched[0], 2), "Upload").performClick();
        ProfileSteps.awaitShown(launched[0], UploadErrorDialog.class);
        assertEquals(avatar, device.call("GET", "profile", null).getString("avatarUrl"));
    }

    /** In the open folder, selects the photo with this id and confirms; answers the crop screen. */
    private static View pickAndCrop(FragmentActivity activity, long id) {
        GalleryBinding2 gallery = ProfileSteps.binding(AppStartTest.awaitScreen(activity, GalleryFragment.class));
        RecyclerView photos = gallery.recyclerView;
        GalleryAdapter adapter = (GalleryAdapter) photos.getAdapter();
        StubServer.settleUntil(() -> adapter.items.size() == 2, 5000);
        int index = 0;
        while (!adapter.items.get(index).getPhoto().getUri().getLastPathSegment().equals(String.valueOf(id))) index++;
        int position = index + 1; // row 0 is the camera
        photos.scrollToPosition(position);
        StubServer.settle(200);
        UserTap.tap(photos.findViewHolderForAdapterPosition(position).itemView);
        StubServer.settle(300);
        UserTap.tap(gallery.confirmButton);
        View crop = AppStartTest.awaitScreen(activity, CropPhotoFragment.class).requireView();
        StubServer.settle(300);
        return crop;
    }

    /** The device's media store: two JPEG photos (ids 1 and 2) in the folder "Camera". */
    public static final class DeviceGallery extends ContentProvider {
        static final File[] photos = new File[2];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (long id = 1; id <= photos.length; id++) cursor.addRow(row(projection, id));
            return cursor;
        }

        private static Object[] row(String[] projection, long id) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.Images.Media._ID: row[i] = id; break;
                    case MediaStore.Images.Media.DATE_ADDED: row[i] = 1_700_000_000L + id; break;
                    case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: row[i] = "Camera"; break;
                    case MediaStore.Images.Media.BUCKET_ID: row[i] = 7; break;
                    case MediaStore.Images.Media.MIME_TYPE: row[i] = "image/jpeg"; break;
                    default: row[i] = null;
                }
            }
            return row;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(photos[Integer.parseInt(uri.getLastPathSegment()) - 1], ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
