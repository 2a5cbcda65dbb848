/*
 * Drives the call timer from a stream of elapsed seconds. It opens the timer view at second one if
 * the call is not yet active, records the count and writes the mm:ss label.
 */
package app.ui.handlers;

import com.dravanex.view.views.TimerNoCoinsView;
import com.dravanex.viewmodel.CallVM;

import io.reactivex.functions.Consumer;

public final class CallTimerConsumer2 implements Consumer<Long> {
	
	public final CallVM viewModel;
	
	public CallTimerConsumer2(CallVM vm) {
		viewModel = vm;
	}
	
	@Override
	public void accept(Long elapsedSeconds) {
		// Only a tick of exactly 1 opens the timer, and only while isCallActive is false.
		if (elapsedSeconds != null && elapsedSeconds == 1 && !viewModel.isCallActive) {
			viewModel.timerState.set(TimerNoCoinsView.TimerState.OPEN);
		}
		// The call's seconds on this side: CallVM.onLeaveRequested lets the call end from the tenth.
		viewModel.setLocalCount(elapsedSeconds);
		// Example: 125 seconds gives 2 minutes and 5 seconds, shown as 02:05. Past 99 minutes the
		// minute part grows beyond two digits.
		viewModel.remoteCount = elapsedSeconds / 60;
		viewModel.seconds = elapsedSeconds % 60;
		String minutes = String.format("%02d", viewModel.remoteCount);
		String seconds = String.format("%02d", viewModel.seconds);
		String timerString = minutes + ':' + seconds;
		viewModel.timerLabel.set(timerString);
	}
}
