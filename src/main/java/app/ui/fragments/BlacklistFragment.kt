package app.ui.fragments

import com.dravanex.R
import com.dravanex.viewmodel.BlacklistVM

class BlacklistFragment : BaseFragment<BlacklistVM>() {

    override fun getLayoutId(): Int = R.layout.blacklist_fragment
    override fun getVmClass(): Class<BlacklistVM>? = BlacklistVM::class.java
}
