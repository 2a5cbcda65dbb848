/*
 * Success consumer for a BaseResponse that ignores the response content and runs the stored
 * no-argument callback. An element of another type fails at the cast, so the callback is not
 * invoked.
 */
package app.chat;

import com.dravanex.model.server.responses.BaseResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ResponseCallbackConsumer2 implements Consumer {
	public final Function0 listener;

	public ResponseCallbackConsumer2(Function0 callback) {
		this.listener = callback;
	}

	@Override
	public final void accept(Object obj) {
		Function0 callback = this.listener;
		BaseResponse baseResponse = (BaseResponse) obj;
		Intrinsics.checkNotNullParameter(callback, "$listener");
		callback.invoke();
	}
}
