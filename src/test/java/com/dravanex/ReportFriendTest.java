package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.FriendMenuDialogBinding;
import app.dialog.ConfirmDialogFragment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Reporting: reporting a friend from the friends list menu goes to reportUser (type report,
 * not a block) and shows the success dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class ReportFriendTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();
    private static final Path LOG = Paths.get("target/stub-server.log");

    @Test
    public void reportFriendFromAllFriendsMenu() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        JobScreens.friendOf(me, "Bob");

        long logStart = Files.size(LOG);
        FragmentActivity activity = JobScreens.launchToMain();
        View all = JobScreens.openAllFriends(activity);
        FriendMenuDialogBinding menu = JobScreens.openFriendMenu(activity, all, "Bob");
        UserTap.tap(menu.secondaryText);

        View success = JobScreens.await(activity, ConfirmDialogFragment.class).requireView();
        JobScreens.awaitText(activity, success, "Thank you, your report was sent");
        assertEquals(0, me.call("GET", "blocks", null).getJSONArray("blockedUserList").length());
        // stubs/server keeps reports without a route to read them; its request log shows the call.
        String log = new String(Files.readAllBytes(LOG));
        assertTrue(log.substring((int) logStart).contains("POST /api/v2/blocks 200"));
    }
}
