/*
 * Hosts the main pager. On view creation it puts a MainPagerAdapter into the view model's
 * menuState if that is empty. It also registers MainBackPressHandler for the view's lifecycle, and
 * onDestroy clears menuState.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import app.ui.adapter.MainPagerAdapter
import app.ui.handlers.MainBackPressHandler
import com.dravanex.R
import com.dravanex.viewmodel.MainVM

class MainFragment : BaseFragment<MainVM>() {

    override val layoutId: Int = R.layout.main_fragment

    override val vmClass: Class<MainVM> = MainVM::class.java

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.menuState?.set(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.menuState?.let {
            // Keeps an adapter that outlived a view recreation without onDestroy, such as a return
            // from the back stack.
            if (it.get() == null) {
                it.set(MainPagerAdapter(this))
            }
        }
        viewModel?.let {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, MainBackPressHandler(it))
        }
    }
}
