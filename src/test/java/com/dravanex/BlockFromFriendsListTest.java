/*
 * Checks blocking a friend from the all-friends list. Bob is made a friend of the app user, the
 * test opens the list, opens Bob's menu and taps its primary item. It expects the User blocked
 * dialog, Bob's row gone from the list, and exactly one server-side block that names Bob.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.FriendMenuDialogBinding;
import app.dialog.ConfirmDialogFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Blocking: blocking a friend from the friends list menu goes to reportUser with type block,
 * shows the success dialog, and the friend leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class BlockFromFriendsListTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void blockFriendFromAllFriendsMenu() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        SecondClient bob = JobScreens.friendOf(me, "Bob");
        String bobId = bob.profile.getString("userId");

        FragmentActivity activity = JobScreens.launchToMain();
        View all = JobScreens.openAllFriends(activity);
        FriendMenuDialogBinding menu = JobScreens.openFriendMenu(activity, all, "Bob");
        // The test relies on the menu's primary text being the block action, reaching it by its
        // place in the binding rather than by its label.
        UserTap.tap(menu.primaryText);

        View success = JobScreens.await(activity, ConfirmDialogFragment.class).requireView();
        JobScreens.awaitText(activity, success, "User blocked");
        // The row is removed only after the block has gone through, so the test waits up to 5000
        // ms before asserting that it is gone.
        StubServer.settleUntil(() -> JobScreens.shownText(all, "Bob") == null, 5000);
        assertNull(JobScreens.shownText(all, "Bob"));
        JSONArray blocked = me.call("GET", "blocks", null).getJSONArray("blockedUserList");
        assertEquals(1, blocked.length());
        assertEquals(bobId, blocked.getJSONObject(0).getString("blockedId"));
    }
}
