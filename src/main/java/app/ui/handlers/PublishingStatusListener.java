/*
 * Watches the publish stream's status during a call. On PUBLISHING it hides the friend button and
 * waits for the first call event that passes StreamPublishedPredicate. It then hands the call
 * info, view model and session to CallStreamStarter.
 */
package app.ui.handlers;

import com.norvanix.fpwcsapi.bean.StreamStatus;
import com.norvanix.fpwcsapi.session.Session;
import com.norvanix.fpwcsapi.session.Stream;
import com.norvanix.fpwcsapi.session.StreamStatusEvent;
import com.dravanex.model.server.model.call.CallInfo;
import com.dravanex.viewmodel.CallVM;

import app.chat.CallManager;

import kotlin.jvm.internal.Intrinsics;

public final class PublishingStatusListener implements StreamStatusEvent {
    public final CallVM viewModel;
    public final CallInfo callInfo;
    public final Session session;

    public PublishingStatusListener(CallVM callVM, CallInfo callInfo, Session session) {
        this.viewModel = callVM;
        this.callInfo = callInfo;
        this.session = session;
    }

    @Override
    public final void onStreamStatus(Stream stream, StreamStatus streamStatus) {
        CallVM this$0 = this.viewModel;
        CallInfo $callInfo = this.callInfo;
        Session $session = this.session;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($callInfo, "$callInfo");
        // Every other status is ignored, and each PUBLISHING report adds a new one-shot
        // subscription.
        if (streamStatus == StreamStatus.PUBLISHING) {
            this$0.isFriendButtonVisible.set(false);
            CallManager callManager = CallManager.INSTANCE;
            // take(1) limits each subscription to the first matching event.
            CallManager.callEvents.filter(StreamPublishedPredicate.instance).take(1).subscribe(new CallStreamStarter($callInfo, this$0, $session));
        }
    }
}
