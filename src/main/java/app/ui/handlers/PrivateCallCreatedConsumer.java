/*
 * Moves a private call from connecting to the call screen. When a socket response of type
 * CALL_CREATED carries call data, the connecting flag clears and the navigator shows the call with
 * that data and true. Responses of other types, or without data, leave the connecting flag
 * unchanged.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.call.CallInfo;
import com.dravanex.model.sockets.SocketCallResponse;
import com.dravanex.model.sockets.SocketResponse;
import com.dravanex.viewmodel.PrivateCallVM;

import app.chat.FragmentNavigator;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PrivateCallCreatedConsumer implements Consumer {
	public final PrivateCallVM viewModel;

	@Override
	public final void accept(Object t) {
		PrivateCallVM viewModel = this.viewModel;
		SocketCallResponse response = (SocketCallResponse) t;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		CallInfo data = response.getData();
		if (data != null && response.getType() == SocketResponse.SocketType.CALL_CREATED) {
			viewModel.isConnecting.set(false);
			FragmentNavigator.INSTANCE.showCall(data, true);
		}
	}

	public PrivateCallCreatedConsumer(PrivateCallVM viewModel) {
		this.viewModel = viewModel;
	}
}
