package app.ui.fragments

import com.dravanex.R
import com.dravanex.viewmodel.FiltersVM

/**
 * Declares only a layout and a view model, with no arguments or overrides.
 */
class FiltersFragment : BaseFragment<FiltersVM>() {

    override val layoutId: Int = R.layout.filters_fragment

    override val vmClass: Class<FiltersVM> = FiltersVM::class.java

}
