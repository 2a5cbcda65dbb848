/*
 * Reacts to each network-state change by showing or dismissing an indefinite connection-error
 * snackbar in the activity that DialogManager currently tracks. It records the bar in
 * DialogManager.connectionSnackbar so that a later state can dismiss it. While no activity is set,
 * a state that arrives is neither shown nor stored.
 */
package app.chat;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.dravanex.R;

import io.reactivex.functions.Consumer;

import app.notifications.swipe.NetworkReceiver;
import app.notifications.swipe.StyledSnackbar;
import app.view.listeners.InternetErrorSnackbarView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateSnackbarHandler implements Consumer {
    public static final ConnectionStateSnackbarHandler INSTANCE = new ConnectionStateSnackbarHandler();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        NetworkReceiver.NetworkState networkState = (NetworkReceiver.NetworkState) obj;
        StyledSnackbar styledSnackbar;
        Intrinsics.checkNotNullExpressionValue(networkState, "state");
        Activity activity = DialogManager.currentActivity;
        if (activity != null) {
            // The branches follow the enum's declaration order, so reordering the NetworkState
            // constants changes which state shows the bar.
            int ordinal = networkState.ordinal();
            // Ordinal 0 dismisses any existing bar and then stores null as the current snackbar.
            if (ordinal == 0) {
                BaseTransientBottomBar baseTransientBottomBar = DialogManager.connectionSnackbar;
                if (baseTransientBottomBar != null) {
                    baseTransientBottomBar.dismiss();
                }
                styledSnackbar = null;
            } else if (ordinal == 1) {
                // The bar attaches to the view with id containerSnackbar in the decor view, and
                // the checks that follow throw if the activity's layout lacks that view.
                ViewGroup findViewById = (FrameLayout) activity.getWindow().getDecorView().findViewById(R.id.containerSnackbar);
                Intrinsics.checkNotNullExpressionValue(findViewById, "activity.window.decorView.containerSnackbar");
                Intrinsics.checkNotNullParameter(findViewById, "viewGroup");
                Context context = findViewById.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "viewGroup.context");
                // Ordinal 1 does not dismiss a bar that is already stored; connectionSnackbar is
                // simply overwritten with the new one.
                styledSnackbar = new StyledSnackbar(findViewById, new InternetErrorSnackbarView(context));
                // The bar stays until the ordinal-0 branch clears it.
                styledSnackbar.setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE);
                Intrinsics.checkNotNullExpressionValue(styledSnackbar, "Snackbar(viewGroup, InternetConnectionErrorView(viewGroup.context)).setDuration(LENGTH_INDEFINITE)");
                styledSnackbar.show();
            } else {
                // Any ordinal other than 0 or 1 throws NoWhenBranchMatchedException out of accept.
                throw new NoWhenBranchMatchedException();
            }
            // Both branches reach this line: it stores null after a dismissal, or the new bar
            // after one is shown.
            DialogManager.connectionSnackbar = styledSnackbar;
        }
    }
}
