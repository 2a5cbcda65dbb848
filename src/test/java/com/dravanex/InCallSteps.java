package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.CallFragmentBinding;
import app.notifications.swipe.DeviceInfo;
import app.ui.fragments.CallFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowToast;

/** Helpers for the in-call job tests: dialogs over the call, the partner's events. */
final class InCallSteps {
    private InCallSteps() {
    }

    /**
     * Opens a call (CallJobs.openCall) that the partner's app opens too, so it begins, and sends the
     * partner a friend request with the call screen's add-friend button; answers the call screen.
     */
    static CallFragmentBinding friendRequestSent(FragmentActivity[] activity, SecondClient[] partner) throws Exception {
        CallFragment call = CallJobs.openCall(activity, partner);
        CallFragmentBinding screen = ProfileSteps.binding(call);
        partner[0].call("GET", "call-sessions/" + call.getCallInfo().getCallSessionId(), null);
        String myId = SecondClient.register(DeviceInfo.INSTANCE.deviceId()).profile.getString("userId");
        assertTrue("no add-friend button\n" + JobScreens.dump(activity[0]), StubServer.settleUntil(() -> screen.avatarImage.isShown(), 8000));

        screen.avatarImage.performClick();
        assertTrue(StubServer.settleUntil(() -> "Friend request sent".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("requested", partner[0].call("GET", "friends/" + myId, null).getString("status"));
        assertTrue(screen.viewModel.isFriendRequested.get());
        assertFalse(screen.avatarImage.isEnabled());
        return screen;
    }

    /** Waits until a dialog of type shows (with its view), and answers it. */
    static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        StubServer.settleUntil(() -> shownDialog(activity, type) != null, 10000);
        T dialog = shownDialog(activity, type);
        if (dialog == null) throw new AssertionError(type.getSimpleName() + " not shown\n" + JobScreens.dump(activity));
        return dialog;
    }

    static <T extends DialogFragment> T shownDialog(FragmentActivity activity, Class<T> type) {
        T dialog = JobScreens.shown(activity, type);
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing() ? dialog : null;
    }

    /** The data of the user's last event of type at the server, or null. */
    static JSONObject lastEvent(SecondClient user, String type) {
        try {
            JSONArray events = user.call("GET", "notifications?lastId=", null).getJSONArray("notificationList");
            JSONObject data = null;
            for (int i = 0; i < events.length(); i++) {
                if (type.equals(events.getJSONObject(i).getString("type"))) data = events.getJSONObject(i).getJSONObject("data");
            }
            return data;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
