/*
 * Click listener that calls onGetCoinsClicked on the timer view's listener on every click, if a
 * listener is set.
 */
package app.view.listeners;

import android.view.View;

import com.dravanex.view.views.TimerNoCoinsView;

import kotlin.jvm.internal.Intrinsics;

public final class TimerBackClickListener implements View.OnClickListener {
    public final TimerNoCoinsView timerView;

    public TimerBackClickListener(TimerNoCoinsView timerNoCoinsView) {
        this.timerView = timerNoCoinsView;
    }

    @Override
    public final void onClick(View view) {
        TimerNoCoinsView timerNoCoinsView = timerView;
        int defaultMinutePrice = TimerNoCoinsView.DEFAULT_MINUTE_PRICE;
        Intrinsics.checkNotNullParameter(timerNoCoinsView, "this$0");
        // The listener is read at click time, so one set after this object was created is used.
        TimerNoCoinsView.TimerListener timerListener = timerNoCoinsView.getTimerListener();
        // Unlike the two action listeners, this one does not consult canClick(), so it responds
        // whenever those are blocked.
        if (timerListener != null) {
            timerListener.onGetCoinsClicked();
        }
    }
}
