package app.ui.handlers

import com.dravanex.model.server.model.profile.Profile
import com.dravanex.viewmodel.EditProfileVM
import io.reactivex.functions.Consumer

class AvatarUpdateHandler(private val viewModel: EditProfileVM) : Consumer<Profile> {
    override fun accept(profile: Profile) {
        // Each profile update shows its name and avatar on the edit screen.
        viewModel.displayName.set(profile.screenName)
        viewModel.avatarUrl.set(profile.avatarUrl)
    }
}
