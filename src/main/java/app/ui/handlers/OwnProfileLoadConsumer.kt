/*
 * Takes the loaded own profile, queues a decline dialog for a declined avatar or screen name, and
 * copies profile fields into the view model's observable fields.
 */
package app.ui.handlers

import com.dravanex.model.server.model.profile.Profile
import com.dravanex.viewmodel.OwnProfileVM
import io.reactivex.functions.Consumer
import app.chat.DialogManager
import app.chat.UserManager
import app.dialog.DeclinePhotoDialogFragment
import app.dialog.DeclineScreenNameDialogFragment

class OwnProfileLoadConsumer(private val viewModel: OwnProfileVM) : Consumer<Profile> {
    override fun accept(profile: Profile) {
        // The avatar check is guarded by needsProfileRefresh and the screen name check by
        // needsPhotoRefresh; each flag is set before its dialog is queued, so later loads skip
        // that dialog while the flag stays true.
        if (profile.avatarStatus == Profile.ApproveStatus.DECLINED && !UserManager.needsProfileRefresh) {
            UserManager.needsProfileRefresh = true
            DialogManager.enqueue(DeclinePhotoDialogFragment())
        }
        if (profile.screenNameStatus == Profile.ApproveStatus.DECLINED && !UserManager.needsPhotoRefresh) {
            UserManager.needsPhotoRefresh = true
            DialogManager.enqueue(DeclineScreenNameDialogFragment())
        }
        viewModel.phoneText.set(profile.age)
        viewModel.avatarUrl = profile.id
        // Requires an id of at least 10 characters; a 12-character id shows its first 10 followed
        // by "...", and so does one of exactly 10.
        viewModel.addressText.set(profile.id.substring(0, 10) + "...")
        viewModel.emailText.set(profile.screenName)
        viewModel.nameText.set(profile.avatarUrl)
        viewModel.profileUpdates.set(profile.balance)
    }
}
