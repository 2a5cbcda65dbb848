/*
 * Error consumer that drops the Throwable it gets and runs the stored no-argument callback, so the
 * caller learns only that a failure happened.
 */
package app.chat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ErrorCallbackConsumer3 implements Consumer {
	public final Function0 listener;

	public ErrorCallbackConsumer3(Function0 callback) {
		this.listener = callback;
	}

	@Override
	public final void accept(Object obj) {
		Function0 callback = this.listener;
		Throwable th = (Throwable) obj;
		Intrinsics.checkNotNullParameter(callback, "$listener");
		callback.invoke();
	}
}
