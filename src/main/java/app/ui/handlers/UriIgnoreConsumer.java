/*
 * A shared consumer whose accept does nothing; its static instance can be passed wherever a
 * Consumer is required.
 */
package app.ui.handlers;

import io.reactivex.functions.Consumer;

public final class UriIgnoreConsumer implements Consumer {
	public static final UriIgnoreConsumer instance;

	static {
		instance = new UriIgnoreConsumer();
	}

	@Override
	public void accept(final Object o) {
		// The emitted uri is ignored.
	}
}
