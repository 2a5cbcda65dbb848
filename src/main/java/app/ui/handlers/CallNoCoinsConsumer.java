/*
 * Handles a socket call response for a call view model. It posts a PayAgreementToast, dismisses
 * any open coins dialog, and sets the no-coins timer state to CLOSE.
 */
package app.ui.handlers;

import android.os.Handler;
import android.os.Looper;

import com.dravanex.model.sockets.SocketCallResponse;
import com.dravanex.view.views.TimerNoCoinsView;
import com.dravanex.viewmodel.CallVM;

import app.chat.DialogManager;
import app.dialog.CoinsDialog;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CallNoCoinsConsumer implements Consumer {
	public final CallVM viewModel;

	@Override
	public final void accept(Object t) {
		CallVM viewModel = this.viewModel;
		SocketCallResponse socketCallResponse = (SocketCallResponse) t;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		// Posting through a main-looper Handler makes the toast run on the UI thread, whatever
		// thread emitted the response.
		new Handler(Looper.getMainLooper()).post(new PayAgreementToast(viewModel));
		DialogManager.INSTANCE.dismissDialog(Reflection.getOrCreateKotlinClass(CoinsDialog.class).getSimpleName());
		viewModel.timerState.set(TimerNoCoinsView.TimerState.CLOSE);
	}

	public CallNoCoinsConsumer(CallVM viewModel) {
		this.viewModel = viewModel;
	}
}
