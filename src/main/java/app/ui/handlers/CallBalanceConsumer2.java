/*
 * Closes the no-coins timer of a call once an incoming balance covers the value held in
 * clickHandler, but only while isCameraEnabled is false.
 */
package app.ui.handlers;

import com.dravanex.view.views.TimerNoCoinsView;
import com.dravanex.viewmodel.CallVM;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CallBalanceConsumer2 implements Consumer {
    public final CallVM viewModel;

    public CallBalanceConsumer2(CallVM callVM) {
        this.viewModel = callVM;
    }

    @Override
    public final void accept(Object obj) {
        CallVM this$0 = this.viewModel;
        Integer balance = (Integer) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!this$0.isCameraEnabled.get()) {
            Intrinsics.checkNotNullExpressionValue(balance, "balance");
            // Example: a balance of 50 against a clickHandler value of 50 closes the timer, while
            // 49 leaves timerState unchanged. Any balance leaves it unchanged while the camera
            // flag is set.
            if (balance.intValue() >= this$0.clickHandler.get()) {
                this$0.timerState.set(TimerNoCoinsView.TimerState.CLOSE);
            }
        }
    }
}
