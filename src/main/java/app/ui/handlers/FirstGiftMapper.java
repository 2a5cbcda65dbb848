/*
 * Maps a gift list to its first element; an empty list makes get throw IndexOutOfBoundsException,
 * which fails the stream.
 */
package app.ui.handlers;

import com.dravanex.model.data.dictionaries.Gift;

import io.reactivex.functions.Function;

import java.util.List;

public final class FirstGiftMapper implements Function {
    public static final FirstGiftMapper INSTANCE = new FirstGiftMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        return (Gift) list.get(0);
    }
}
