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

/**
 * Shows or clears the connection-error snackbar in the current activity. With no current activity
 * nothing happens and the stored snackbar is left alone.
 */
public final class ConnectionStateSnackbarHandler implements Consumer {
    public static final ConnectionStateSnackbarHandler INSTANCE = new ConnectionStateSnackbarHandler();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        NetworkReceiver.NetworkState networkState = (NetworkReceiver.NetworkState) obj;
        StyledSnackbar styledSnackbar;
        e.y.c.j_2.d(networkState, "state");
        Activity activity = DialogManager.currentActivity;
        if (activity != null) {
            // Branches on ordinal, so reordering NetworkState constants changes which state shows
            // the bar. Any third state throws NoWhenBranchMatchedException.
            int ordinal = networkState.ordinal();
            // Ordinal 0 hands 3 to any existing bar and then stores null as the current snackbar.
            if (ordinal == 0) {
                BaseTransientBottomBar baseTransientBottomBar = DialogManager.connectionSnackbar;
                if (baseTransientBottomBar != null) {
                    baseTransientBottomBar.a(3);
                }
                styledSnackbar = null;
            } else if (ordinal == 1) {
                // The bar is placed in the containerSnackbar view of the activity's decor view.
                ViewGroup findViewById = (FrameLayout) activity.getWindow().getDecorView().findViewById(R.id.containerSnackbar);
                e.y.c.j_2.d(findViewById, "activity.window.decorView.containerSnackbar");
                e.y.c.j_2.e(findViewById, "viewGroup");
                Context context = findViewById.getContext();
                e.y.c.j_2.d(context, "viewGroup.context");
                styledSnackbar = new StyledSnackbar(findViewById, new InternetErrorSnackbarView(context, null, 2));
                // -2 is the Material LENGTH_INDEFINITE duration, so the bar stays until the
                // ordinal-0 branch clears it.
                styledSnackbar.e_4 = -2;
                e.y.c.j_2.d(styledSnackbar, "Snackbar(viewGroup, InternetConnectionErrorView(viewGroup.context)).setDuration(LENGTH_INDEFINITE)");
                j.f.b.f.b0.q_2 instance = j.f.b.f.b0.q_2.b();
                int i = styledSnackbar.e_4;
                j.f.b.f.b0.q_2.b callback = styledSnackbar.n;
                // The record checks and writes run in one synchronized block, so the records
                // cannot change between a check and the write after it.
                synchronized (instance.a) {
                    if (instance.c(callback)) {
                        j.f.b.f.b0.q_2.c snackbarRecord = instance.c;
                        snackbarRecord.b = i;
                        instance.b.removeCallbacksAndMessages(snackbarRecord);
                        instance.g(instance.c);
                    } else {
                        if (instance.d(callback)) {
                            instance.d.b = i;
                        } else {
                            instance.d = new j.f.b.f.b0.q_2.c(i, callback);
                        }
                        j.f.b.f.b0.q_2.c snackbarRecord2 = instance.c;
                        if (snackbarRecord2 == null || !instance.a(snackbarRecord2, 4)) {
                            instance.c = null;
                            instance.h();
                        }
                    }
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // Assigned last, so after ordinal 0 the stored reference is null, and after ordinal 1
            // it is the new bar.
            DialogManager.connectionSnackbar = styledSnackbar;
        }
    }
}
