package com.dravanex;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.notifications.swipe.DeviceInfo;
import app.databinding.EditProfileBinding2;
import app.databinding.OwnProfileBinding;
import app.dialog.DefaultDialog;
import app.ui.fragments.EditProfileFragment;
import app.ui.fragments.HelpAndFeedbackFragment;
import app.ui.fragments.MainFragment;
import app.ui.fragments.SettingsFragment;
import app.ui.fragments.OwnProfileFragment;

import org.json.JSONObject;

/** Test helper for the profile, settings and account jobs. */
final class ProfileSteps {
    private ProfileSteps() {
    }

    /** Registers this device with age and gender on stubs/server (a known user) and names it. */
    static SecondClient knownUser(String name) throws Exception {
        SecondClient device = SecondClient.register(DeviceInfo.INSTANCE.deviceId());
        device.call("PATCH", "profile", new JSONObject().put("age", 30).put("gender", "female").put("screenName", name));
        return device;
    }

    /**
     * Launches the app and waits for its main screen. The splash routes each auth event it sees:
     * when the first it sees is NO_SESSION (the device sign-in still running), the start screen
     * shows until AUTH brings the main screen.
     */
    static MainFragment launchToMain(FragmentActivity[] launched) {
        AppStartTest.screenAfterSplash(launched);
        return AppStartTest.awaitScreen(launched[0], MainFragment.class);
    }

    /** Launches the app to its main screen and clicks the profile tab; answers the profile page. */
    static OwnProfileFragment openProfileTab(FragmentActivity[] launched) {
        Fragment main = launchToMain(launched);
        StubServer.settle(300);
        main.requireView().findViewById(R.id.menuProfile).performClick();
        StubServer.settleUntil(() -> profilePage(main) != null, 5000);
        return profilePage(main);
    }

    /** Opens the settings from the profile tab (its settings icon); answers the settings screen. */
    static SettingsFragment openSettings(FragmentActivity[] launched) {
        OwnProfileFragment profile = openProfileTab(launched);
        ((OwnProfileBinding) binding(profile)).badgeImage.performClick();
        return AppStartTest.awaitScreen(launched[0], SettingsFragment.class);
    }

    /** Opens help and feedback through the settings menu; answers its screen. */
    static HelpAndFeedbackFragment openHelp(FragmentActivity[] launched) {
        clickRow(openSettings(launched), launched[0].getString(R.string.settings_help_and_feedback));
        return AppStartTest.awaitScreen(launched[0], HelpAndFeedbackFragment.class);
    }

    /**
     * Opens the profile editor (the app's SHOW_SCREEN edit_profile action), its add-photo dialog,
     * and taps the dialog's control with the text controlText.
     */
    static void addPhoto(FragmentActivity activity, int controlText) {
        activity.sendBroadcast(new Intent("SHOW_SCREEN").putExtra("screen_key", "edit_profile"));
        EditProfileBinding2 edit = binding(AppStartTest.awaitScreen(activity, EditProfileFragment.class));
        View add = (View) JobScreens.awaitText(activity, edit.getRoot(), "Add photo").getParent();
        assertEquals(edit.secondBottomContainer, add);
        UserTap.tap(add);
        DefaultDialog dialog = awaitShown(activity, DefaultDialog.class);
        UserTap.tap(JobScreens.awaitText(activity, dialog.requireView(), activity.getString(controlText)));
    }

    /** Clicks the list row of a screen that shows text. */
    static void clickRow(Fragment screen, String text) {
        StubServer.settleUntil(() -> AppStartTest.findText(screen.requireView(), text) != null, 5000);
        View view = AppStartTest.findText(screen.requireView(), text);
        if (view == null) throw new AssertionError("no row " + text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static OwnProfileFragment profilePage(Fragment main) {
        for (Fragment page : main.getChildFragmentManager().getFragments()) {
            if (page instanceof OwnProfileFragment && page.isResumed() && page.getView() != null) return (OwnProfileFragment) page;
        }
        return null;
    }

    /** The data binding of a shown fragment's view. */
    static <T extends ViewDataBinding> T binding(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    /** Waits until a fragment of type is shown (screen or dialog) in the activity, and answers it. */
    static <T extends Fragment> T awaitShown(FragmentActivity activity, Class<T> type) {
        StubServer.settleUntil(() -> shown(activity, type) != null, 10000);
        T found = shown(activity, type);
        if (found == null) throw new AssertionError("not shown: " + type.getSimpleName() + "; shown " + activity.getSupportFragmentManager().getFragments());
        return found;
    }

    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
        }
        return null;
    }
}
