/*
 * When loading a private chat fails, the date header decoration is given an adapter over an empty
 * list, and the chat is marked both empty and loaded, so the screen leaves its loading state and
 * shows the empty state.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.ChatPrivateVM;

import app.notifications.swipe.DateHeaderDecoration;
import io.reactivex.functions.Consumer;
import kotlin.collections.EmptyList;

public final class ChatPrivateErrorHandler implements Consumer {
    public final ChatPrivateVM viewModel;

    public ChatPrivateErrorHandler(ChatPrivateVM chatPrivateVM) {
        this.viewModel = chatPrivateVM;
    }

    @Override
    public final void accept(Object obj) {
        ChatPrivateVM viewModel = this.viewModel;
        Throwable error = (Throwable) obj;
        DateHeaderDecoration dateDecoration = viewModel.dateHeaderDecoration;
        EmptyList emptyList = EmptyList.INSTANCE;
        dateDecoration.setAdapter(new MessageDateHeaderAdapter(emptyList));
        viewModel.emptyVisible.set(true);
        viewModel.contentLoaded.set(true);
    }
}
