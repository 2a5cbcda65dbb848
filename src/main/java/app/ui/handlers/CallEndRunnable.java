/*
 * Tears down a finished call for a CallVM in a fixed order. It stops and clears the remote stream,
 * then closes the coins and gifts dialogs. It stops and clears the local stream and runs the
 * optional retry callback. Finally it resets navigation, disconnects the shared video session and
 * sets the remembered call id to an empty string. A null stream, callback or session is simply
 * skipped.
 */
package app.ui.handlers;

import com.norvanix.fpwcsapi.session.Session;
import com.norvanix.fpwcsapi.session.Stream;
import com.dravanex.viewmodel.CallVM;

import app.chat.CallManager;
import app.chat.DialogManager;
import app.chat.FragmentNavigator;
import app.ui.fragments.ChatGiftsDialog;
import app.dialog.CoinsDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CallEndRunnable implements Runnable {
	public final CallVM viewModel;

	@Override
	public final void run() {
		CallVM viewModel = this.viewModel;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		Stream stream = viewModel.remoteStream;
		if (stream != null) {
			stream.stop();
		}
		DialogManager dialogManager = DialogManager.INSTANCE;
		// Dialogs are identified by the simple name of their Kotlin class.
		dialogManager.dismissDialog(Reflection.getOrCreateKotlinClass(CoinsDialog.class).getSimpleName());
		dialogManager.dismissDialog(Reflection.getOrCreateKotlinClass(ChatGiftsDialog.class).getSimpleName());
		viewModel.remoteStream = null;
		Stream localStream = viewModel.localStream;
		if (localStream != null) {
			localStream.stop();
		}
		viewModel.localStream = null;
		Function0<Unit> retryCallback = viewModel.onRetryCallback;
		if (retryCallback != null) {
			retryCallback.invoke();
		}
		FragmentNavigator.INSTANCE.resetStack();
		CallManager callManager = CallManager.INSTANCE;
		Session session = CallManager.videoSession;
		if (session != null) {
			session.disconnect();
		}
		Intrinsics.checkNotNullParameter("", "<set-?>");
		CallManager.lastCallId = "";
	}

	public CallEndRunnable(CallVM viewModel) {
		this.viewModel = viewModel;
	}
}
