/*
 * Opens the search success screen when the socket reports a created pairing suggestion that
 * carries data. It first flags the view model as searching and closes any open leave dialog. It
 * then builds a SearchSuccessFragment holding the request info and shows it with four fade
 * animations.
 */
package app.ui.handlers;

import com.dravanex.R;
import com.dravanex.model.server.model.call.RequestCall;
import com.dravanex.model.sockets.SocketRequestCallResponse;
import com.dravanex.model.sockets.SocketResponse;
import com.dravanex.viewmodel.SearchVM;

import app.chat.DialogManager;
import app.chat.FragmentNavigator;
import app.notifications.swipe.FragmentAnimation;
import app.ui.fragments.SearchSuccessFragment;
import app.dialog.SearchLeaveDialog;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SearchSuggestionCreatedConsumer implements Consumer {
    public final SearchVM viewModel;

    public SearchSuggestionCreatedConsumer(SearchVM searchVM) {
        this.viewModel = searchVM;
    }

    @Override
    public final void accept(Object obj) {
        SearchVM this$0 = this.viewModel;
        SocketRequestCallResponse it = (SocketRequestCallResponse) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A suggestion without data is ignored, so isSearching stays unchanged.
        if (it.getType() == SocketResponse.SocketType.PAIRING_SUGGESTION_CREATED && it.getData() != null) {
            this$0.isSearching = true;
            // The dialog to close is looked up by the simple class name of SearchLeaveDialog.
            DialogManager.INSTANCE.dismissDialog(Reflection.getOrCreateKotlinClass(SearchLeaveDialog.class).getSimpleName());
            FragmentNavigator navigator = FragmentNavigator.INSTANCE;
            RequestCall data = it.getData();
            Intrinsics.checkNotNullParameter(data, "requestCallInfo");
            FragmentAnimation animation = new FragmentAnimation(R.anim.search_fade_in_slow, R.anim.search_fade_out_slow, Integer.valueOf(R.anim.search_fade_in_fast), Integer.valueOf(R.anim.search_fade_out_fast));
            Objects.requireNonNull(SearchSuccessFragment.Companion);
            Intrinsics.checkNotNullParameter(data, "requestCallInfo");
            // The call info is handed to the fragment through its argument delegate
            SearchSuccessFragment fragment = new SearchSuccessFragment();
            fragment.setRequestCallInfo(data);
            // The true and false flags go to the navigator as given, together with the animation
            // set.
            navigator.showFragment(fragment, true, false, animation);
        }
    }
}
