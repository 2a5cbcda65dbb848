/*
 * Binds the debug info layout to DebugInfoVM and adds nothing else to the base fragment.
 */
package app.ui.fragments

import com.dravanex.R
import com.dravanex.viewmodel.DebugInfoVM

class DebugInfoFragment : BaseFragment<DebugInfoVM>() {

    override val vmClass: Class<DebugInfoVM> = DebugInfoVM::class.java

    override val layoutId: Int = R.layout.debug_info_fragment

}
