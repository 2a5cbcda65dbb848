/*
 * Binds the own_profile_fragment layout to OwnProfileVM through BaseFragment and marks the class
 * Inset(InsetType.Fullscreen). It adds no other behavior.
 */
package app.ui.fragments

import com.dravanex.R
import com.dravanex.viewmodel.OwnProfileVM
import app.notifications.swipe.Inset
import app.notifications.swipe.InsetType

@Inset(InsetType.Fullscreen)
class OwnProfileFragment : BaseFragment<OwnProfileVM>() {
    override val layoutId: Int = R.layout.own_profile_fragment
    override val vmClass: Class<OwnProfileVM> = OwnProfileVM::class.java
}
