/*
 * Accepts an AuthResponse and discards it. The cast is the only work, so an item of any other type
 * throws ClassCastException.
 */
package app.chat;

import com.dravanex.model.server.responses.AuthResponse;

import io.reactivex.functions.Consumer;

public final class AuthResponseIgnorer implements Consumer {
    public static final AuthResponseIgnorer INSTANCE = new AuthResponseIgnorer();

    @Override
    public final void accept(Object obj) {
        AuthResponse authResponse = (AuthResponse) obj;
    }
}
