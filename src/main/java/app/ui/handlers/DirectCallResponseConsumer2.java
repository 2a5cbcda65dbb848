/*
 * Shared consumer that casts each direct-call response and otherwise does nothing. An element of
 * another type throws ClassCastException.
 */
package app.ui.handlers;

import com.dravanex.model.server.responses.DirectCallResponse;

import io.reactivex.functions.Consumer;

public final class DirectCallResponseConsumer2 implements Consumer {
	public static final DirectCallResponseConsumer2 INSTANCE = new DirectCallResponseConsumer2();

	@Override
	public final void accept(Object t) {
		DirectCallResponse directCallResponse = (DirectCallResponse) t;
	}
}
