package com.dravanex;

import com.dravanex.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.fragments.ChatPrivateFragment;

import app.ui.fragments.MessengerFragment;
import app.ui.fragments.AllFriendsListFragment;
import app.dialog.FriendMenuDialogFragment;
import app.databinding.ChatPrivateBinding9;
import app.databinding.FriendItemBinding;
import app.databinding.FriendMenuDialogBinding;

import app.databinding.MessengerBinding2;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.notifications.swipe.DeviceInfo;
import app.ui.fragments.MainFragment;

import app.chat.UserManager;

import com.dravanex.model.sockets.SocketManager;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.lang.reflect.Field;

import org.json.JSONObject;

/**
 * Helpers for the messenger, chat and friends job tests: a registered user
 * reaching the main screen, fragments shown anywhere in the activity, and a dump of the window.
 */
final class JobScreens {
    private JobScreens() {
    }

    /** Registers this device with age and gender (the app's user), so the splash leads to the main screen. */
    static SecondClient registerAppUser() throws Exception {
        SecondClient me = SecondClient.register(DeviceInfo.INSTANCE.deviceId());
        me.call("PATCH", "profile", new JSONObject().put("age", 30).put("gender", "female").put("screenName", "Me"));
        return me;
    }

    /** A second user with a screen name, registered on a fresh device id. */
    static SecondClient otherUser(String name) throws Exception {
        SecondClient other = SecondClient.register("other-" + name + "-" + System.nanoTime());
        other.call("PATCH", "profile", new JSONObject().put("age", 25).put("gender", "male").put("screenName", name));
        return other;
    }

    /** Launches the app and waits for the main screen. */
    static FragmentActivity launchToMain() {
        FragmentActivity[] launched = new FragmentActivity[1];
        Fragment shown = AppStartTest.screenAfterSplash(launched);
        if (!(shown instanceof MainFragment)) throw new AssertionError("expected MainFragment, shown " + shown);
        StubServer.settle(300);
        return launched[0];
    }

    /** The first resumed fragment of type with a view, searched through all fragment managers. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        return shown(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null && fragment.isResumed()) return type.cast(fragment);
            T child = shown(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** From the main screen: the messenger tab, then the talk with name, until its text shows. */
    static View openChat(FragmentActivity activity, String name, String text) {
        activity.findViewById(R.id.menuMessenger).performClick();
        MessengerBinding2 messenger = DataBindingUtil.getBinding(await(activity, MessengerFragment.class).requireView());
        ((View) awaitText(activity, messenger.mMessageList, name).getParent()).performClick();
        View chat = await(activity, ChatPrivateFragment.class).requireView();
        awaitText(activity, chat, text);
        // A message that reached the app before the chat opened shows its banner over the chat's
        // header (once the chat is open, its partner's messages show none).
        awaitNoBanner(activity, 10000);
        return chat;
    }

    /** Waits, as a user does, until no in-app banner (six seconds each, queued) lies over the header. */
    static boolean awaitNoBanner(FragmentActivity activity, long timeoutMillis) {
        return StubServer.settleUntil(() -> !activity.findViewById(R.id.notificationView).isShown(), timeoutMillis);
    }

    /** In the open private chat, the header of the partner with name (its call and menu buttons). */
    static ChatPrivateBinding9 chatHeader(FragmentActivity activity, View chat, String name) {
        return bindingAbove(awaitText(activity, chat, name));
    }

    /** The binding of the nearest layout (a list row, an include) that holds view. */
    static <T extends ViewDataBinding> T bindingAbove(View view) {
        for (View v = (View) view.getParent(); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            T binding = DataBindingUtil.getBinding(v);
            if (binding != null) return binding;
        }
        return null;
    }

    /** The friendship status that stubs/server holds for client towards the user otherId. */
    static String friendshipStatus(SecondClient client, String otherId) {
        try {
            return client.call("GET", "friends/" + otherId, null).getString("status");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A second user with a screen name who is already the app user's friend (me accepted). */
    static SecondClient friendOf(SecondClient me, String name) throws Exception {
        SecondClient friend = otherUser(name);
        friend.call("POST", "friends/" + me.profile.getString("userId"), new JSONObject());
        me.call("POST", "friends/" + friend.profile.getString("userId") + "/accept", new JSONObject());
        return friend;
    }

    /** From the main screen: the messenger tab, then "all friends"; answers the list's view. */
    static View openAllFriends(FragmentActivity activity) {
        activity.findViewById(R.id.menuMessenger).performClick();
        MessengerBinding2 messenger = DataBindingUtil.getBinding(await(activity, MessengerFragment.class).requireView());
        if (!awaitNoBanner(activity, 30000)) {
            throw new AssertionError("the in-app banner stays over the messenger");
        }
        UserTap.tap(messenger.mHeaderLayout);
        return await(activity, AllFriendsListFragment.class).requireView();
    }

    /** In the all-friends list, taps the avatar of the friend with name; answers its menu. */
    static FriendMenuDialogBinding openFriendMenu(FragmentActivity activity, View all, String name) {
        View row = awaitText(activity, all, name);
        while (!(DataBindingUtil.getBinding(row) instanceof FriendItemBinding)) row = (View) row.getParent();
        UserTap.tap(((FriendItemBinding) DataBindingUtil.getBinding(row)).avatar);
        return DataBindingUtil.getBinding(await(activity, FriendMenuDialogFragment.class).requireView());
    }

    /** Waits until a fragment of type shows, and answers it. */
    static <T extends Fragment> T await(FragmentActivity activity, Class<T> type) {
        StubServer.settleUntil(() -> shown(activity, type) != null, 10000);
        T fragment = shown(activity, type);
        if (fragment == null) throw new AssertionError(type.getSimpleName() + " not shown\n" + dump(activity));
        return fragment;
    }

    /** The first shown TextView under root whose text is text (AppStartTest.findText, visible ones only). */
    static TextView shownText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root.isShown() ? (TextView) root : null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until a TextView under root shows text, and answers it. */
    static TextView awaitText(FragmentActivity activity, View root, String text) {
        StubServer.settleUntil(() -> shownText(root, text) != null, 10000);
        TextView found = shownText(root, text);
        if (found == null) throw new AssertionError("\"" + text + "\" not shown\n" + dump(activity));
        return found;
    }

    /** The fragments and visible views with ids and texts, for failure messages. */
    static String dump(FragmentActivity activity) {
        StringBuilder out = new StringBuilder();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            out.append("fragment ").append(fragment.getClass().getSimpleName()).append('\n');
        }
        dump(activity.getWindow().getDecorView(), "", out);
        return out.toString();
    }

    private static void dump(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException generated) {
                id = " #" + Integer.toHexString(view.getId());
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.append(indent).append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
        }
    }

    /**
     * Where stubs/server's socket events reach the app: its own listener of the connected socket.
     * Events that no second user can cause (moderators' verdicts, say) are delivered through it.
     */
    static Emitter.Listener socketDelivery() {
        SocketManager sockets = UserManager.INSTANCE.getRequestManager().getSocketManager();
        StubServer.settleUntil(() -> socket(sockets) != null && socket(sockets).connected(), 10000);
        return socket(sockets).listeners("msg").get(0);
    }

    private static Socket socket(SocketManager sockets) {
        try {
            Field field = SocketManager.class.getDeclaredField("socketClient");
            field.setAccessible(true);
            return (Socket) field.get(sockets);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
