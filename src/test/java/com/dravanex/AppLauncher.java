/*
 * One test builds MainActivity and lets it settle. It then writes the support fragment manager's
 * fragments to screen.txt, followed by a recursive view dump. The PNG is drawn only when
 * robolectric.graphicsMode is NATIVE, from the decor view at its laid-out size. dump passes a
 * deeper indent to each child and prints each visible view on one line.
 */
package com.dravanex;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravanex.view.activities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * The app's start (./start.sh): the host's part and no more. Robolectric creates the manifest's App
 * and launches MainActivity against stubs/server; the main looper and the network settle, then what
 * the window shows is saved to app/target/screen.txt (visible views and texts) and, where
 * Robolectric's native graphics draws, app/target/screen.png. Surefire's default includes leave it
 * out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class AppLauncher {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Integer.getInteger reads a system property, so -Dlauncher.seconds=3 gives 3000 ms. A
        // missing or non-numeric value falls back to 8.
        StubServer.settle(Integer.getInteger("launcher.seconds", 8) * 1000L);
        View root = activity.getWindow().getDecorView();
        // try-with-resources flushes and closes the file even if dump throws.
        try (PrintWriter out = new PrintWriter(new File("target/screen.txt"))) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                out.println("fragment " + fragment.getClass().getSimpleName());
            }
            dump(root, "", out);
        }
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            // createBitmap throws if the decor view has a width or height of 0.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
    }

    private static void dump(View view, String indent, PrintWriter out) {
        // Views that are invisible or gone are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException generated) {
                // An id with no entry name is printed in hex instead, for example 255 as ff.
                id = " #" + Integer.toHexString(view.getId());
            }
        }
        // This also covers TextView subclasses such as Button and EditText. The text is wrapped in
        // double quotes.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ", out);
        }
    }
}
