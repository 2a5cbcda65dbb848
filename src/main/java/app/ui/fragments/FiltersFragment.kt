package app.ui.fragments

import android.os.Bundle
import android.view.View
import com.dravanex.R
import com.dravanex.viewmodel.FiltersVM

/**
 * The search filters, opened from the camera tab or as the onboarding's filter step.
 */
class FiltersFragment : BaseFragment<FiltersVM>() {

    override val layoutId: Int = R.layout.filters_fragment

    override val vmClass: Class<FiltersVM> = FiltersVM::class.java

    /**
     * Kept in arguments under the key "onboarding": set by FragmentNavigator.showFilter.
     */
    var onboarding: Boolean
        get() = arguments?.getBoolean("onboarding") == true
        set(value) { arguments = Bundle().apply { putBoolean("onboarding", value) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.onboarding = onboarding
    }
}
