/*
 * Finishes the current call as soon as any socket call response reaches it. The response content
 * is ignored, so any filtering by response type has to happen earlier in the stream.
 */
package app.ui.handlers;

import com.dravanex.model.sockets.SocketCallResponse;
import com.dravanex.viewmodel.CallVM;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CallSocketRefreshConsumer implements Consumer {
	public final CallVM viewModel;

	@Override
	public final void accept(Object t) {
		CallVM viewModel = this.viewModel;
		SocketCallResponse response = (SocketCallResponse) t;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		viewModel.finishCall();
	}

	public CallSocketRefreshConsumer(CallVM viewModel) {
		this.viewModel = viewModel;
	}
}
