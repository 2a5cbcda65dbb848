/*
 * Routes broadcasts to UI actions. The intent action selects an ActionType; then a string extra is
 * uppercased and resolved with valueOf to a ScreenKey, DialogKey or NotificationKey, and the
 * matching FragmentNavigator, DialogManager or InAppNotifications call runs. A null intent, an
 * unrecognized action or a missing extra ends handling silently, and DEBUG_INFO and CLEAR_APP act
 * only while TestConfig.testMode is true. The enum constant names are the accepted extra values,
 * so renaming one changes what senders must send.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.chat.AuthManager
import app.chat.DialogManager
import app.chat.FragmentNavigator
import app.chat.InAppNotifications
import app.dialog.BlockAction
import app.dialog.GenderFilterDialog
import app.dialog.PeriodBannedDialogFragment
import app.dialog.RateUsDialog
import app.dialog.SuccessDeleteDialog
import app.dialog.ThanksPersonalInfoDialog
import app.notifications.swipe.FragmentAnimation
import app.notifications.swipe.TestConfig
import app.ui.fragments.AchievementsFragment
import app.ui.fragments.ChangeInterestsFragment
import app.ui.fragments.ChangeNameFragment
import app.ui.fragments.EditProfileFragment
import app.ui.fragments.DebugInfoFragment
import app.ui.fragments.OwnProfileFragment
import app.ui.fragments.PaymentHistoryFragment
import app.ui.fragments.PermissionsFragment
import app.ui.fragments.PreviewGalleryFragment
import app.ui.fragments.SettingsFragment
import com.dravanex.R
import com.dravanex.model.data.BanPeriod
import java.util.Locale

class ActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        // The action must match an ActionType.value exactly, including case, unlike the extras
        // below. An action that matches none returns before any work is done.
        val actionType = intent.action?.let { action ->
            ActionType.values().firstOrNull { type -> type.value == action }
        } ?: return

        when (actionType) {
            ActionType.SHOW_SCREEN -> {
                // Returns when the extra is absent. getStringExtra also gives null if the extra
                // holds a non-string value, and the elvis return covers that case.
                if (!intent.hasExtra("screen_key")) return
                val screenKey = intent.getStringExtra("screen_key") ?: return

                // Uppercasing with Locale.ROOT keeps a key such as "edit_profile" mapping to
                // EDIT_PROFILE on devices whose locale uppercases i differently. A value that
                // matches no constant makes valueOf throw IllegalArgumentException, which nothing
                // here catches.
                when (ScreenKey.valueOf(screenKey.uppercase(Locale.ROOT))) {
                    ScreenKey.MAIN -> FragmentNavigator.showMain(null)
                    ScreenKey.DEBUG_INFO -> {
                        // Outside test mode this key is accepted but does nothing.
                        if (TestConfig.testMode) {
                            FragmentNavigator.showFragment(fragment = DebugInfoFragment(), addToBackStack = true)
                        }
                    }
                    ScreenKey.OWN_PROFILE -> FragmentNavigator.showFragment(fragment = OwnProfileFragment(), addToBackStack = true)
                    // Unlike the other screens, this fragment is flagged inBackStack and shown
                    // with animation set to null.
                    ScreenKey.PERMISSIONS -> FragmentNavigator.showFragment(
                        fragment = PermissionsFragment().also { it.inBackStack = true },
                        addToBackStack = true,
                        animation = null
                    )
                    ScreenKey.PREVIEW_GALLERY -> FragmentNavigator.showFragment(fragment = PreviewGalleryFragment(), addToBackStack = true)
                    ScreenKey.ACHIEVEMENTS -> FragmentNavigator.showFragment(fragment = AchievementsFragment(), addToBackStack = true)
                    ScreenKey.FILTERS -> FragmentNavigator.showSlideDownFilters()
                    ScreenKey.EDIT_PROFILE -> FragmentNavigator.showFragment(fragment = EditProfileFragment(), addToBackStack = true)
                    ScreenKey.CHANGE_NAME -> FragmentNavigator.showFragment(fragment = ChangeNameFragment(), addToBackStack = true)
                    ScreenKey.CHANGE_INTEREST -> FragmentNavigator.showFragment(fragment = ChangeInterestsFragment(), addToBackStack = true)
                    ScreenKey.SETTINGS -> FragmentNavigator.showFragment(fragment = SettingsFragment(), addToBackStack = true)
                    ScreenKey.PAYMENT_HISTORY -> FragmentNavigator.showFragment(fragment = PaymentHistoryFragment(), addToBackStack = true)
                    ScreenKey.WELCOME_REWARD -> FragmentNavigator.showTab(60)
                }
            }
            ActionType.SHOW_DIALOG -> {
                if (!intent.hasExtra("dialog_key")) return
                val dialogKey = intent.getStringExtra("dialog_key") ?: return

                // Works like the screen lookup: "rate_us" resolves to RATE_US, and an unknown key
                // throws from valueOf.
                when (DialogKey.valueOf(dialogKey.uppercase(Locale.ROOT))) {
                    DialogKey.ADD_PHOTO -> DialogManager.showDefaultDialog()
                    DialogKey.SUCCESS_DELETE -> DialogManager.enqueue(SuccessDeleteDialog())
                    DialogKey.THANKS_FEEDBACK -> DialogManager.showNoticeDialog()
                    DialogKey.RATE_US -> DialogManager.enqueue(RateUsDialog())
                    DialogKey.WARNING_BAN -> DialogManager.enqueue(BlockAction())
                    DialogKey.REPORTED_ON_CALL -> DialogManager.showNewDialog()
                    DialogKey.PERIOD_BAN -> {
                        // A BanPeriod is picked at random on every broadcast, so repeated
                        // PERIOD_BAN intents can show different periods.
                        val period = BanPeriod.values().random()
                        // Shown through FragmentNavigator rather than DialogManager, with isAdd
                        // false and the same fast fade-in and fade-out pair passed for all four
                        // animations.
                        FragmentNavigator.showFragment(
                            fragment = PeriodBannedDialogFragment().also { it.period = period },
                            addToBackStack = true,
                            isAdd = false,
                            animation = FragmentAnimation(
                                R.anim.search_fade_in_fast,
                                R.anim.search_fade_out_fast,
                                R.anim.search_fade_in_fast,
                                R.anim.search_fade_out_fast
                            )
                        )
                    }
                    DialogKey.PAYMENT -> DialogManager.showPaymentDialog()
                    DialogKey.THANKS_PERSONAL_INFORMATION -> DialogManager.enqueue(ThanksPersonalInfoDialog())
                    DialogKey.COINS -> DialogManager.showRatingDialog(100)
                    DialogKey.GENDER_FILTER -> DialogManager.enqueue(GenderFilterDialog())
                }
            }
            ActionType.SHOW_TEST_PUSH -> {
                // not handled
            }
            ActionType.SHOW_TEST_NOTIFICATION -> {
                if (!intent.hasExtra("notification_key")) return
                val value = intent.getStringExtra("notification_key") ?: return

                // Each key maps to one InAppNotifications call; for example, "received_gift"
                // becomes RECEIVED_GIFT and calls shownReceivedGift.
                when (NotificationKey.valueOf(value.uppercase(Locale.ROOT))) {
                    NotificationKey.INVITE_FRIEND_ACCEPTED -> InAppNotifications.showInviteFriendsAccepted()
                    NotificationKey.INVITE_FRIEND_REQUEST -> InAppNotifications.showInviteFriendsRequest()
                    NotificationKey.RECEIVED_MESSAGE -> InAppNotifications.showReceivedMessage()
                    NotificationKey.RECEIVED_GIFT -> InAppNotifications.shownReceivedGift()
                    NotificationKey.RECEIVED_FIRST_GIFT -> InAppNotifications.showReceivedFirstGift()
                }
            }
            ActionType.CLEAR_APP -> {
                // Outside test mode this broadcast is ignored, so logout runs here only while
                // TestConfig.testMode is true.
                if (TestConfig.testMode) AuthManager.logout()
            }
        }
    }

    /**
     * Each value equals its constant's name and is the literal intent action string compared in
     * onReceive.
     */
    enum class ActionType(val value: String) {
        SHOW_SCREEN("SHOW_SCREEN"),
        CLEAR_APP("CLEAR_APP"),
        SHOW_DIALOG("SHOW_DIALOG"),
        SHOW_TEST_PUSH("SHOW_TEST_PUSH"),
        SHOW_TEST_NOTIFICATION("SHOW_TEST_NOTIFICATION");

        companion object
    }

    /**
     * Constant names are matched against the uppercased screen_key extra.
     */
    enum class ScreenKey {
        MAIN,
        DEBUG_INFO,
        OWN_PROFILE,
        PERMISSIONS,
        PREVIEW_GALLERY,
        ACHIEVEMENTS,
        FILTERS,
        EDIT_PROFILE,
        CHANGE_NAME,
        CHANGE_INTEREST,
        SETTINGS,
        PAYMENT_HISTORY,
        WELCOME_REWARD
    }

    /**
     * Constant names are matched against the uppercased notification_key extra.
     */
    enum class NotificationKey {
        INVITE_FRIEND_ACCEPTED,
        INVITE_FRIEND_REQUEST,
        RECEIVED_MESSAGE,
        RECEIVED_GIFT,
        RECEIVED_FIRST_GIFT,
    }

    /**
     * Constant names are matched against the uppercased dialog_key extra, and every constant has a
     * branch in the dialog when.
     */
    enum class DialogKey {
        ADD_PHOTO,
        SUCCESS_DELETE,
        THANKS_FEEDBACK,
        RATE_US,
        WARNING_BAN,
        REPORTED_ON_CALL,
        PERIOD_BAN,
        PAYMENT,
        THANKS_PERSONAL_INFORMATION,
        COINS,
        GENDER_FILTER
    }
}
