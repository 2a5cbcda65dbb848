/*
 * Hides the call invite; CallStreamStatusListener posts it on the main looper 500 ms after the
 * stream starts playing.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.CallVM;

public final class CallHideRunnable implements Runnable {

    public final CallVM callVM;

    public CallHideRunnable(CallVM callVM) {
        this.callVM = callVM;
    }

    @Override
    public void run() {
        callVM.isInviteVisible.set(false);
    }
}
