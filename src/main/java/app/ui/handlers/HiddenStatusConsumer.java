package app.ui.handlers;

import com.dravanex.viewmodel.ChatPrivateVM;

import app.chat.FragmentNavigator;
import app.notifications.swipe.KeyboardVisibilityHelper;

import io.reactivex.functions.Consumer;

/**
 * Reacts to the keyboard being hidden. Any other visibility state changes nothing.
 */
public final class HiddenStatusConsumer implements Consumer<KeyboardVisibilityHelper.Visibility> {

    public final ChatPrivateVM chatVM;

    public HiddenStatusConsumer(ChatPrivateVM chatVM) {
        this.chatVM = chatVM;
    }

    @Override
    public void accept(KeyboardVisibilityHelper.Visibility s) {
        if (s == KeyboardVisibilityHelper.Visibility.HIDDEN) {
            // Only hides the keyboard: popping the back stack here closed the chat as it opened,
            // since the keyboard state replays HIDDEN to each new subscriber. This also runs
            // from BaseVM's constructor, before chatVM's own fields exist.
            FragmentNavigator.INSTANCE.hideKeyboard();
        }
    }
}
