/*
 * Reacts to a decline flag. True marks the current request DECLINED through CallManager with a
 * SearchCloseAction callback, and false starts a new search through requestSearch.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.SearchVM;

import app.chat.CallManager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SearchDeclineConsumer implements Consumer {
    public final SearchVM viewModel;

    public SearchDeclineConsumer(SearchVM searchVM) {
        this.viewModel = searchVM;
    }

    @Override
    public final void accept(Object obj) {
        SearchVM this$0 = this.viewModel;
        Boolean declineByUser = (Boolean) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(declineByUser, "declineByUser");
        if (declineByUser.booleanValue()) {
            // currentRequestId is read at the moment the decline arrives.
            CallManager.INSTANCE.setCallStatus(this$0.currentRequestId, CallManager.CallStatus.DECLINED, new SearchCloseAction(this$0));
        } else {
            this$0.requestSearch();
        }
    }
}
