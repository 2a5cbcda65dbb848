/*
 * Copies the balance of each emitted Profile into the private chat view model's age field.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.viewmodel.ChatPrivateVM;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ChatPrivateProfileConsumer implements Consumer {
    public final ChatPrivateVM viewModel;

    public ChatPrivateProfileConsumer(ChatPrivateVM chatPrivateVM) {
        this.viewModel = chatPrivateVM;
    }

    @Override
    public final void accept(Object obj) {
        ChatPrivateVM this$0 = this.viewModel;
        Profile profile = (Profile) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The field is overwritten on every emission, so the latest profile's value wins.
        this$0.age.set(profile.getBalance());
    }
}
