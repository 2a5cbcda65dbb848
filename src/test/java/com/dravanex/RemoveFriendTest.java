/*
 * Sets up an app user and a friend named Bob on the stub server, then opens Bob's menu from the
 * all-friends list. It taps the menu's removal entry and confirms, then checks three things: the
 * list on screen, the friendship from both sides on the server, and the type of Bob's newest
 * notification. lastEvent reads that type through Bob's own client.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.FriendMenuDialogBinding;
import app.dialog.ConfirmDialogFragment;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Friendship: removing a friend from the friends list menu (after confirming) ends the
 * friendship on stubs/server, the partner hears FriendshipDeclined, and the friend leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class RemoveFriendTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void removeFriendFromAllFriendsMenu() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        SecondClient bob = JobScreens.friendOf(me, "Bob");
        // Bob's server id is kept so the user's side of the friendship can be queried after the
        // removal.
        String bobId = bob.profile.getString("userId");

        FragmentActivity activity = JobScreens.launchToMain();
        View all = JobScreens.openAllFriends(activity);
        FriendMenuDialogBinding menu = JobScreens.openFriendMenu(activity, all, "Bob");
        // In this menu, titleText is the removal entry, as the confirmation text awaited next
        // shows.
        UserTap.tap(menu.titleText);
        View confirm = JobScreens.await(activity, ConfirmDialogFragment.class).requireView();
        JobScreens.awaitText(activity, confirm, "Remove this user from your friends?");
        JobScreens.awaitText(activity, confirm, "Yes, remove").performClick();

        // Waits for Bob's row to leave the list before the server state is read, so the removal
        // has completed.
        StubServer.settleUntil(() -> JobScreens.shownText(all, "Bob") == null, 5000);
        assertNull(JobScreens.shownText(all, "Bob"));
        assertEquals("none", JobScreens.friendshipStatus(me, bobId));
        // Bob's own friend list is empty too, so the removal ends the friendship on both sides,
        // not only the user's.
        assertEquals(0, bob.call("GET", "friends", null).getJSONArray("friendList").length());
        assertEquals("FriendshipDeclined", lastEvent(bob));
    }

    /**
     * Takes the last element of notificationList as the newest. An empty list gives index -1, and
     * JSONArray then throws instead of answering.
     */
    private static String lastEvent(SecondClient client) throws Exception {
        org.json.JSONArray events = client.call("GET", "notifications", null).getJSONArray("notificationList");
        return events.getJSONObject(events.length() - 1).getString("type");
    }
}
