package com.dravanex;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import app.chat.UserManager;
import app.databinding.DeclinePhotoBinding2;
import app.databinding.DeclineScreenNameBinding2;
import app.dialog.DeclinePhotoDialogFragment;
import app.dialog.DeclineScreenNameDialogFragment;
import app.ui.fragments.ChangeNameFragment;

import com.dravanex.model.server.model.profile.Profile;

import io.socket.emitter.Emitter;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Name and photo moderation: the moderators' verdicts reach the app by socket (stubs/server has no
 * moderators, so the test delivers them as its socket does): a declined photo shows its dialog,
 * and again when a later photo is declined too (each closed by its control); a declined screen name
 * shows its own, whose "Change name" opens the name screen; an approved photo becomes the profile's
 * avatar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class ModerationNoticeTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void declinedPhotoAndNameShowTheirDialogs() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        FragmentActivity[] launched = new FragmentActivity[1];
        ProfileSteps.launchToMain(launched);
        FragmentActivity activity = launched[0];
        Emitter.Listener delivery = JobScreens.socketDelivery();
        JSONObject profile = me.call("GET", "profile", null);

        delivery.call(event("901", "ProfileAvatarDeclined", profile.put("avatarStatus", "declined")));
        UserTap.tap(ProfileSteps.<DeclinePhotoBinding2>binding(JobScreens.await(activity, DeclinePhotoDialogFragment.class)).confirmButton);
        StubServer.settle(500);
        delivery.call(event("902", "ProfileAvatarDeclined", profile));
        UserTap.tap(ProfileSteps.<DeclinePhotoBinding2>binding(JobScreens.await(activity, DeclinePhotoDialogFragment.class)).confirmButton);
        StubServer.settle(500);

        delivery.call(event("903", "ProfileScreenNameDeclined", profile.put("screenNameStatus", "declined")));
        UserTap.tap(ProfileSteps.<DeclineScreenNameBinding2>binding(JobScreens.await(activity, DeclineScreenNameDialogFragment.class)).cancelButton);
        AppStartTest.awaitScreen(activity, ChangeNameFragment.class);

        // An approved photo becomes the profile's avatar.
        delivery.call(event("904", "ProfileAvatarApproved", profile.put("avatarStatus", "approved").put("avatarUrl", "/images/avatars/new.jpg")));
        StubServer.settle(500);
        Profile[] mine = new Profile[1];
        UserManager.instance.getProfileSingle().subscribe(saved -> mine[0] = saved);
        StubServer.settleUntil(() -> mine[0] != null, 5000);
        assertEquals("/images/avatars/new.jpg", mine[0].getAvatarUrl());
    }

    private static JSONObject event(String id, String type, JSONObject data) throws Exception {
        return new JSONObject().put("id", id).put("type", type).put("occurredOn", 0).put("data", data);
    }
}
