/*
 * Sets the add-photo dialog's loading flag from an incoming profile.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.viewmodel.AddPhotoDialogVM;

import io.reactivex.functions.Consumer;

public final class AvatarApprovedConsumer implements Consumer<Profile> {

    public final AddPhotoDialogVM addPhotoVM;

    public AvatarApprovedConsumer(AddPhotoDialogVM addPhotoVM) {
        this.addPhotoVM = addPhotoVM;
    }

    @Override
    public void accept(Profile profile) {
        // The flag is true only when the avatar is custom and its status is APPROVED, and false in
        // every other case, including custom avatars still waiting for approval.
        addPhotoVM.loading.set(profile.getAvatarIsCustom() &&
                profile.getAvatarStatus() == Profile.ApproveStatus.APPROVED);
    }
}
