/*
 * Error path of a private call attempt. Any Throwable clears the connecting flag and resets the
 * fragment navigation stack; the error value itself is not read.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.PrivateCallVM;

import app.chat.FragmentNavigator;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PrivateCallErrorConsumer implements Consumer {
	public final PrivateCallVM viewModel;

	@Override
	public final void accept(Object t) {
		PrivateCallVM viewModel = this.viewModel;
		Throwable error = (Throwable) t;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		viewModel.isConnecting.set(false);
		FragmentNavigator.INSTANCE.resetStack();
	}

	public PrivateCallErrorConsumer(PrivateCallVM viewModel) {
		this.viewModel = viewModel;
	}
}
