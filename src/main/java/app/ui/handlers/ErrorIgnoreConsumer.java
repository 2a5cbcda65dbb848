/*
 * A shared stateless consumer whose accept discards whatever it receives, so its single static
 * instance can be reused.
 */
package app.ui.handlers;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoreConsumer implements Consumer {
	public static final ErrorIgnoreConsumer instance;

	static {
		instance = new ErrorIgnoreConsumer();
	}

	@Override
	public void accept(final Object o) {
		// The error is ignored.
	}
}
