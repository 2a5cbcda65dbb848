/*
 * Drives the own-profile tab against one stub server that all tests in the class share. The server
 * side is prepared first: a known user, plus a second client that sends that user a gift, so the
 * gift already exists when the achievements screen loads. The test then opens the tab once and
 * runs every action on the same activity, in this order: copy id, share, coins dialog,
 * achievements. Each value that loads asynchronously is awaited with a settle before it is
 * asserted.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GiftListItemBinding;
import app.databinding.OwnProfileBinding;
import app.dialog.CoinsDialog;
import app.ui.adapter.GiftListAdapter;
import app.ui.fragments.AchievementsFragment;
import app.ui.fragments.OwnProfileFragment;

import com.dravanex.view.views.GlideImageView;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testsupport.ShadowMediaDrm;

/**
 * Own profile: the profile tab shows the profile that requestSync answers (name, age, id,
 * balance, avatar); the user copies the id, shares the store link, opens the coins (payment)
 * dialog and the achievements with a gift that another user sent. The balance is the welcome reward (100 coins).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class OwnProfileTest {
    /**
     * A JUnit class rule must be a public static field, so every test method in the class uses
     * this one server instance.
     */
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void profileTabShowsSyncedProfileAndItsActions() throws Exception {
        SecondClient device = ProfileSteps.knownUser("Mira");
        // This id addresses the gift, is the prefix for the shortened id label, and is what the
        // clipboard must hold in full.
        String userId = device.profile.getString("userId");
        SecondClient friend = SecondClient.register("friend-device");
        // Gift 2 is posted to this user's talk before the screen opens, so the achievements list
        // can mark a gift as received.
        friend.call("POST", "talks/" + userId + "/gifts", new JSONObject().put("giftId", 2));
        // A one-element array lets openProfileTab hand back the launched activity alongside the
        // fragment it returns.
        FragmentActivity[] launched = new FragmentActivity[1];
        OwnProfileFragment profile = ProfileSteps.openProfileTab(launched);
        OwnProfileBinding binding = ProfileSteps.binding(profile);
        // The result of settleUntil is not checked here, so when the wait runs out the
        // assertEquals below is what fails and reports the actual title.
        StubServer.settleUntil(() -> "Mira".contentEquals(binding.getTitleText().getText()), 5000);
        assertEquals("Mira", binding.getTitleText().getText().toString());
        assertEquals("30", binding.getSubtitleText().getText().toString());
        // The label shows the id shortened to its first 10 characters plus "...". For example, an
        // id starting "a1b2c3d4e5" must end "a1b2c3d4e5...". endsWith allows any prefix text
        // before it.
        assertTrue(binding.getUserIdText().getText().toString().endsWith(userId.substring(0, 10) + "..."));
        assertEquals("100", binding.getCountText().getText().toString());

        binding.getUserIdLayout().performClick();
        ClipboardManager clipboard = (ClipboardManager) launched[0].getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(userId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Comparing against the string resource instead of a literal keeps this check valid under
        // any locale.
        assertEquals(launched[0].getString(R.string.own_profile_copied_user_id), ShadowToast.getTextOfLatestToast());

        binding.getShareLayout().performClick();
        // Share starts a chooser, so the real share intent is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(launched[0]).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.dravanex", share.getStringExtra(Intent.EXTRA_TEXT));

        binding.actionsLayout.performClick();
        ProfileSteps.awaitShown(launched[0], CoinsDialog.class);

        binding.containerLayout.performClick();
        AchievementsFragment achievements = AppStartTest.awaitScreen(launched[0], AchievementsFragment.class);
        RecyclerView gifts = AppStartTest.find(achievements.requireView(), RecyclerView.class);
        // The cast and the reads below assume the adapter already holds 4 rows, so the test waits
        // for that count first.
        StubServer.settleUntil(() -> gifts.getAdapter().getItemCount() == 4, 5000);
        GiftListAdapter adapter = (GiftListAdapter) gifts.getAdapter();
        assertEquals(4, adapter.getItemCount());
        assertEquals("Heart", adapter.getItem(0).getGift().getName());
        assertTrue(adapter.getItem(0).isReceived());
        GlideImageView picture = ((GiftListItemBinding) DataBindingUtil.getBinding(gifts.findViewHolderForAdapterPosition(0).itemView)).giftImage;
        // Unlike the earlier waits, this settleUntil result is asserted, because the picture loads
        // asynchronously and a null drawable means it never appeared.
        assertTrue("gift picture not shown", StubServer.settleUntil(() -> picture.getDrawable() != null, 5000));
    }
}
