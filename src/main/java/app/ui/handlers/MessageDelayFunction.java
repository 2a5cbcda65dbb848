package app.ui.handlers;

import com.dravanex.model.server.model.ChatMessage;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Maps a chat message to a Single that emits that same message 12 seconds later. Stateless, so one
 * shared instance serves every call.
 */
public final class MessageDelayFunction implements Function<ChatMessage,SingleSource<? extends ChatMessage>> {

    public static final MessageDelayFunction INSTANCE = new MessageDelayFunction();

    @Override
    public SingleSource<ChatMessage> apply(ChatMessage message) {
        Single<ChatMessage> single;
        single = Single.just(message);

        // Single.delay without a scheduler waits on RxJava's computation scheduler, so downstream
        // code runs off the main thread unless it observes elsewhere.
        Single<ChatMessage> delay = single.delay(12, TimeUnit.SECONDS);
        return delay;
    }
}
