/*
 * Binds the add_interests_fragment layout to AddInterestsVM through BaseFragment and adds no
 * behavior of its own.
 */
package app.ui.fragments

import com.dravanex.R
import com.dravanex.viewmodel.AddInterestsVM

class AddInterestsFragment : BaseFragment<AddInterestsVM>() {
    override val layoutId: Int = R.layout.add_interests_fragment
    override val vmClass: Class<AddInterestsVM> = AddInterestsVM::class.java
}
