/*
 * Stateless RxJava mapping that reduces a list of gifts to its first element, so one shared
 * INSTANCE serves every caller.
 */
package app.ui.adapter;

import com.dravanex.model.data.dictionaries.Gift;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import java.util.List;

public final class GiftFirstFunction implements Function {
    public static final GiftFirstFunction INSTANCE = new GiftFirstFunction();

    @Override
    public final Object apply(Object obj) {
        List gifts = (List) obj;
        Intrinsics.checkNotNullParameter(gifts, "gifts");
        // An empty list makes get(0) throw, which Rx delivers downstream as an error.
        return (Gift) gifts.get(0);
    }
}
