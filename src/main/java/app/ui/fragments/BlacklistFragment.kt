/*
 * Inflates the blacklist layout with top-padding insets and a fragment-scoped BlacklistVM.
 */
package app.ui.fragments

import com.dravanex.R
import com.dravanex.viewmodel.BlacklistVM

class BlacklistFragment : BaseFragment<BlacklistVM>() {

    override val layoutId: Int = R.layout.blacklist_fragment
    override val vmClass: Class<BlacklistVM>? = BlacklistVM::class.java
}
