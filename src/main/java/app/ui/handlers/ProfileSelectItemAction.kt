package app.ui.handlers

import com.dravanex.model.data.SelectListItem
import com.dravanex.model.server.model.profile.ProfileUpdateBody
import app.chat.UserManager

class ProfileSelectItemAction : (SelectListItem) -> Unit {
    override fun invoke(item: SelectListItem) {
        // The selected item's id becomes an Int for the update body; no callback follows it.
        UserManager.updateProfile(ProfileUpdateBody(item.id.toInt()), { _, _ -> })
    }
}
