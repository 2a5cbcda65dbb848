/*
 * Stateless singleton that maps a permission Boolean to the image capture Observable when true and
 * to an empty Observable when false. Unlike the dialog variant, it dismisses nothing.
 */
package app.ui.handlers;

import app.chat.PhotoCapture;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class GrantedVideoFunction implements Function {
    public static final GrantedVideoFunction INSTANCE = new GrantedVideoFunction();

    @Override
    public final Object apply(Object obj) {
        Boolean granted = (Boolean) obj;
        Intrinsics.checkNotNullParameter(granted, "granted");
        if (granted.booleanValue()) {
            return PhotoCapture.INSTANCE.captureImage();
        }
        return Observable.empty();
    }
}
