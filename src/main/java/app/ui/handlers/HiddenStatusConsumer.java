package app.ui.handlers;

import com.dravanex.viewmodel.ChatPrivateVM;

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
            // The header that an open keyboard hid (ChatPrivateVisibilityConsumer) shows again.
            chatVM.headerVisible.set(true);
        }
    }
}
