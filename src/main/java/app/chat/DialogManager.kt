/*
 * Shows app dialogs one at a time from an insertion-ordered queue, and shows snackbars when the
 * network connection changes. enqueue and the show helpers add a DialogEntry to dialogQueue, and
 * only an entry that is alone in the queue is pushed into dialogSubject. The subscriber set up in
 * init shows it with the current activity's FragmentManager. When that dialog is dismissed,
 * onDismissed removes its entry, reports the dismissal on dismissSubject and pushes the new head,
 * so the queue drains oldest first. currentActivity must be set before anything can be shown, and
 * the coins dialogs bypass the queue.
 */
package app.chat

import android.annotation.SuppressLint
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.dialog.BaseDialog
import app.dialog.CoinsDialog
import app.dialog.ConfirmDialogFragment
import app.dialog.DefaultDialog
import app.dialog.DefaultDialogFragment
import app.dialog.FriendMenuDialogFragment
import app.dialog.NewDialog
import app.dialog.SelectItemDialog
import app.dialog.ThanksFeedbackDialog
import app.notifications.swipe.NetworkReceiver
import app.notifications.swipe.StyledSnackbar
import com.google.android.material.snackbar.Snackbar
import com.dravanex.R
import com.dravanex.model.data.SelectListItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

@SuppressLint("CheckResult")
object DialogManager {
    /**
     * Every show helper gets its FragmentManager or its strings from this activity. While it is
     * null, queued entries are dropped and helpers that need a context return without showing
     * anything.
     */
    @JvmField var currentActivity: AppCompatActivity? = null
    /**
     * Target of the network snackbar calls in init; while it is null those calls do nothing.
     */
    @JvmField var connectionSnackbar: StyledSnackbar? = null
    // Insertion-ordered so that the next queued dialog is the oldest one.
    val dialogQueue: HashSet<DialogEntry> = LinkedHashSet()
    /**
     * Carries the head of the queue to the show subscriber in init. It is pushed from enqueue,
     * showAgePicker, onDismissed and skipEntry.
     */
    val dialogSubject: Subject<DialogEntry> = PublishSubject.create()
    /**
     * Emits the DialogInterface of each coins dialog on dismissal, and of each queued dialog whose
     * entry was still in the queue when it was dismissed.
     */
    @JvmField val dismissSubject: PublishSubject<DialogInterface> = PublishSubject.create()
    /**
     * Read-only view of dismissSubject, so outside callers can observe dismissals but cannot emit
     * them.
     */
    val dismissEvents = dismissSubject.hide()

    /**
     * Queue key. Two entries are equal when their fragments have the same class simple name, so
     * only one dialog per class can wait or show at a time. Enqueueing another of a class already
     * queued is ignored, even when its content differs.
     */
    class DialogEntry(dialogFragment: BaseDialog<*>) {
        @JvmField val fragment = dialogFragment
        val tag = dialogFragment::class.simpleName
        override fun equals(other: Any?): Boolean {
            return other != null &&
                other is DialogEntry &&
                fragment::class.simpleName == other.fragment::class.simpleName
        }

        override fun hashCode(): Int {
            return fragment::class.simpleName.hashCode()
        }
    }

    init {
        // subscribeOn does not move a PublishSubject's emissions, so showDialog runs on whichever
        // thread calls onNext. With no activity, or when showing fails, the entry leaves the queue.
        dialogSubject
            .flatMap { entry ->
                val fm = getFragmentManager()
                // fm is null when no activity is set. An exception from showDialog is caught and
                // handled the same way as having no activity.
                val shown = fm != null && try {
                    entry.fragment.showDialog(fm)
                    true
                } catch (e: Exception) {
                    false
                }
                // skipEntry moves on to the next entry, so one dialog that cannot be shown does
                // not stall the queue.
                if (!shown) {
                    skipEntry(entry)
                    return@flatMap Observable.empty<DialogEntry>()
                }
                Observable.just(entry)
            }
            .flatMapCompletable {
                Completable.complete()
            }
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
        // Shows the connection snackbar when the network state changes on a screen that hosts it.
        Observable
            .combineLatest(
                FragmentNavigator
                    .tags.map {
                        // Leading false values are skipped, so nothing is emitted until a host screen has
                        // been on top and the network state is known.
                        it.endsWith(StyledSnackbar.HOST_TAG)
                    }
                    .skipWhile {
                        !it
                    },
                NetworkReceiver.observeNetworkState(),
                BiFunction { t1: Boolean, t2: NetworkReceiver.NetworkState ->
                    t1 to (t2 == NetworkReceiver.NetworkState.CONNECTED)
                }
            )
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .subscribe {
                // Pairs after distinctUntilChanged, for example: (true,false) shows the lost bar
                // indefinitely; (true,true) then shows the restored bar briefly; (false,true)
                // shows nothing. A lost connection is reported whatever screen is on top.
                if (!it.second) {
                    connectionSnackbar
                        ?.smartShow(
                            R.string.snack_bar_connection_lost_title,
                            R.raw.circle_attention,
                            StyledSnackbar.ALERT_COLOR,
                            Snackbar.LENGTH_INDEFINITE
                        )
                } else if (it.first) {
                    connectionSnackbar
                        ?.smartShow(
                            R.string.snack_bar_connection_restored_title,
                            R.raw.black_circle_tick,
                            StyledSnackbar.SUCCESS_COLOR,
                            Snackbar.LENGTH_SHORT
                        )
                }
            }
        // Makes the bar on DISCONNECTED and clears it on CONNECTED. Observed on the main thread, so the
        // restyling above runs first: a restored connection turns the bar green before it goes.
        NetworkReceiver.observeNetworkState().observeOn(AndroidSchedulers.mainThread()).subscribe(ConnectionStateSnackbarHandler.INSTANCE)
    }

    /**
     * Queues a ConfirmDialogFragment whose onConfirm is clickListener; null titles are passed to
     * newInstance as they are.
     */
    fun showSimpleDialog(
        headerText: String,
        descriptionText: String,
        showCancelButton: Boolean = false,
        cancelTitle: String? = null,
        confirmTitle: String? = null,
        clickListener: (() -> Unit)? = null
    ) {
        val fragment =
            ConfirmDialogFragment.newInstance(headerText, descriptionText, showCancelButton, cancelTitle, confirmTitle)
        fragment.onConfirm = clickListener
        enqueue(fragment)
    }

    fun enqueue(dialogFragment: BaseDialog<*>) {
        // The listener is set before queueing so that dismissing this fragment advances the queue.
        dialogFragment.setDismissListener { onDismissed(dialogFragment, it) }
        val entry = DialogEntry(dialogFragment)
        dialogQueue.apply {
            // add returns false for a class already queued, and that entry is dropped. size == 1
            // means the queue was empty, so the entry is shown now; otherwise it waits for
            // onDismissed.
            if (add(entry) && size == 1) dialogSubject.onNext(entry)
        }
    }

    /**
     * Lists every age from startAge to endAge inclusive as both id and label, selecting the one
     * equal to current. For example, 18, 20, 19 gives items 18, 19 and 20 with 19 selected, and a
     * startAge above endAge gives an empty list. The dialog is queued the same way as in enqueue,
     * but nothing is queued when no activity is set.
     */
    fun showAgePicker(startAge: Int, endAge: Int, current: Int, clickListener: (SelectListItem) -> Unit) {
        val context = currentActivity ?: return
        val items = (startAge..endAge).map {
            SelectListItem(it.toString(), it.toString(), ObservableBoolean(it == current))
        }
        val title = context.getString(R.string.account_registration_your_age)
        val fragment = SelectItemDialog().also {
            it.titleText = title
            it.items = items
            it.onItemSelected = clickListener
            it.setDismissListener { dialog -> onDismissed(it, dialog) }
        }
        val entry = DialogEntry(fragment)
        dialogQueue.apply {
            if (add(entry) && size == 1) dialogSubject.onNext(entry)
        }
    }

    /**
     * Shows a CoinsDialog at once, outside the queue, and only when a FragmentManager is
     * available. Its dismissal goes straight to dismissSubject and never advances the queue.
     */
    fun showRatingDialog(coinsNeeded: Int) {
        getFragmentManager()?.also {
            val fragment = CoinsDialog().also {
                it.coinNeeded = coinsNeeded
                it.setDismissListener(DialogManager::onDismissReceived)
            }
            fragment.showDialog(it)
        }
    }

    private fun onDismissReceived(dialog: DialogInterface) {
        dismissSubject.onNext(dialog)
    }

    fun showInfoDialog(headerText: String, descriptionText: String) {
        val fragment = DefaultDialogFragment().also {
            it.headerText = headerText
            it.descriptionText = descriptionText
        }
        enqueue(fragment)
    }

    private fun onDismissed(fragment: BaseDialog<*>, dialog: DialogInterface) {
        // Because equality is by class name, this removes the queued entry of this dialog's class;
        // the dismissal is reported only if such an entry was there.
        if (dialogQueue.remove(DialogEntry(fragment))) {
            dismissSubject.onNext(dialog)
        }
        // Shows the new head, if any, which is the oldest dialog still waiting.
        dialogQueue.firstOrNull()?.also { dialogSubject.onNext(it) }
    }

    /**
     * Called when an entry could not be shown. It drops the entry and pushes the next one, which
     * may be skipped in turn, until one shows or the queue is empty.
     */
    private fun skipEntry(entry: DialogEntry) {
        dialogQueue.remove(entry)
        dialogQueue.firstOrNull()?.also { dialogSubject.onNext(it) }
    }

    fun getFragmentManager(): FragmentManager? = currentActivity?.supportFragmentManager

    /**
     * Dismisses the DialogFragment found under tag, allowing state loss so the call can be made
     * after the activity has saved its state. Nothing happens if no fragment has that tag or if
     * the fragment is not a DialogFragment.
     */
    fun dismissDialog(tag: String) {
        (getFragmentManager()?.findFragmentByTag(tag) as? DialogFragment)?.also {
            it.dismissAllowingStateLoss()
        }
    }

    fun showDefaultDialog() {
        enqueue(DefaultDialog())
    }

    fun showCallCanceledDialog() {
        // Returns silently without an activity, since the text comes from its resources; the
        // header is empty.
        val context = currentActivity ?: return
        val description = context.getString(R.string.private_call_canceled_dialog_description)
        showSimpleDialog("", description)
    }

    fun showUserRemovedDialog(userScreenName: String, clickListener: () -> Unit) {
        val context = currentActivity ?: return
        val description =
            context.getString(R.string.user_has_been_removed_dialog, userScreenName)
        // The OK string is passed as cancelTitle, with no cancel button shown, and clickListener
        // runs on confirm.
        showSimpleDialog(
            "",
            description,
            false,
            context.getString(android.R.string.ok),
            null,
            { clickListener() }
        )
    }

    /**
     * Same as showRatingDialog but with a coinNeeded of zero; this dialog also bypasses the queue.
     */
    fun showPaymentDialog() {
        getFragmentManager()?.also {
            val fragment = CoinsDialog().also {
                // No coins are missing here; CoinsDialog reads coinNeeded when its view is made.
                it.coinNeeded = 0
                it.setDismissListener(DialogManager::onDismissReceived)
            }
            fragment.showDialog(it)
        }
    }

    fun closePaymentDialog() {
        // Uses the CoinsDialog class simple name as the tag to look the dialog up.
        dismissDialog(CoinsDialog::class.simpleName ?: "")
    }

    /**
     * Tells the user that a request failed.
     */
    fun showError() {
        val context = currentActivity ?: return
        showSimpleDialog("", context.getString(R.string.dialog_error_description))
    }

    /**
     * The menu of a friend in the friends list; the chosen item goes to onItemSelected.
     */
    fun showFriendMenuDialog(userId: String, onItemSelected: (String) -> Unit) {
        enqueue(FriendMenuDialogFragment().also {
            it.userId = userId
            it.onItemSelected = onItemSelected
        })
    }

    fun showNewDialog() {
        enqueue(NewDialog())
    }

    fun showBlockSuccessDialog() {
        // Needs the activity for its strings and shows nothing without one. The button text is
        // passed as cancelTitle.
        val context = currentActivity ?: return
        val header =
            context.getString(R.string.all_friends_list_screen_dialog_success_block_title)
        val description =
            context.getString(R.string.all_friends_list_screen_dialog_success_block_description)
        val button = context.getString(R.string.all_friends_list_screen_dialog_go_it)
        showSimpleDialog(header, description, false, button)
    }

    fun showReportSuccessDialog() {
        val context = currentActivity ?: return
        val header =
            context.getString(R.string.all_friends_list_screen_dialog_success_report_title)
        val button = context.getString(R.string.all_friends_list_screen_dialog_go_it)
        showSimpleDialog(header, "", false, button)
    }

    fun showNoticeDialog() {
        enqueue(ThanksFeedbackDialog())
    }

}
