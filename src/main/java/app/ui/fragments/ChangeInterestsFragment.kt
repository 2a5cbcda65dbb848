/*
 * Binds the change_interests_fragment layout to ChangeInterestsVM through BaseFragment and adds no
 * behaviour of its own.
 */
package app.ui.fragments

import com.dravanex.R
import com.dravanex.viewmodel.ChangeInterestsVM

class ChangeInterestsFragment : BaseFragment<ChangeInterestsVM>() {
    override val layoutId: Int
        get() = R.layout.change_interests_fragment
    override val vmClass: Class<ChangeInterestsVM>
        get() = ChangeInterestsVM::class.java
}
