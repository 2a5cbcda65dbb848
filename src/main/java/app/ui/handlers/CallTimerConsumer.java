/*
 * Handles a call socket response by starting the no-coins countdown and disabling the camera.
 */
package app.ui.handlers;

import com.dravanex.model.sockets.SocketCallResponse;
import com.dravanex.view.views.TimerNoCoinsView;
import com.dravanex.viewmodel.CallVM;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public final class CallTimerConsumer implements Consumer<SocketCallResponse> {

    public final CallVM callVM;

    public CallTimerConsumer(CallVM callVM) {
        this.callVM = callVM;
    }

    @Override
    public void accept(SocketCallResponse socketCallResponse) {
        if (socketCallResponse.getData() != null) {
            // checkAt is in seconds and is scaled to milliseconds to compare with the clock. For
            // example, a checkAt 90 s after now yields a countdown of 90, and a past checkAt
            // yields a negative value.
            long nowMillis = socketCallResponse.getData().getCheckAt() * 1000L;
            callVM.countdownLimit.set(
                    (int) TimeUnit.MILLISECONDS.toSeconds(nowMillis - System.currentTimeMillis()));
        }
        // Runs even when data is null; in that case the countdown keeps its previous value.
        callVM.isCameraEnabled.set(false);
        callVM.timerState.set(TimerNoCoinsView.TimerState.OPEN);
    }
}
