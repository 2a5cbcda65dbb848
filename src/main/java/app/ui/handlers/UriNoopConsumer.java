/*
 * Accepts a URI and does nothing with it, so one shared instance serves every subscription.
 */
package app.ui.handlers;

import android.net.Uri;

import io.reactivex.functions.Consumer;

public final class UriNoopConsumer implements Consumer<Uri> {
	
	public static final UriNoopConsumer INSTANCE = new UriNoopConsumer();
	
	@Override
	public void accept(Uri uri) {
	
	}
}
