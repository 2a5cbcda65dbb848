package com.dravanex;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/** Helpers for the in-call job tests of issues 14 and 16: dialogs over the call, the partner's events. */
final class InCallSteps {
    private InCallSteps() {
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
