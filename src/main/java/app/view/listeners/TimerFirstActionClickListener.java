/*
 * Click listener that reports onTimerFinished to the timer view's listener, but only when
 * canClick() allows it and a listener is set.
 */
package app.view.listeners;

import android.view.View;

import com.dravanex.view.views.TimerNoCoinsView;

import kotlin.jvm.internal.Intrinsics;

public final class TimerFirstActionClickListener implements View.OnClickListener {
    public final TimerNoCoinsView timerView;

    public TimerFirstActionClickListener(TimerNoCoinsView timerNoCoinsView) {
        this.timerView = timerNoCoinsView;
    }

    @Override
    public final void onClick(View view) {
        TimerNoCoinsView timerNoCoinsView = timerView;
        int defaultMinutePrice = TimerNoCoinsView.DEFAULT_MINUTE_PRICE;
        Intrinsics.checkNotNullParameter(timerNoCoinsView, "this$0");
        // When canClick() is false, the click is ignored and nothing is retried once it turns
        // true.
        if (timerNoCoinsView.canClick()) {
            // The listener is read at click time, so a replacement set after this object was
            // created is the one called.
            TimerNoCoinsView.TimerListener timerListener = timerNoCoinsView.getTimerListener();
            if (timerListener != null) {
                timerListener.onTimerFinished();
            }
        }
    }
}
