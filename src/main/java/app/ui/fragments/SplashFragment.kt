/*
 * Shows the splash layout with SplashVM and gives the view model a factory that returns the splash
 * logo view.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.dravanex.R
import com.dravanex.viewmodel.SplashVM

class SplashFragment : BaseFragment<SplashVM>() {
    override val layoutId: Int
        get() = R.layout.splash_fragment
    override val vmClass: Class<SplashVM>
        get() = SplashVM::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda looks up the logo on each call, and requireView throws if it is called when
        // there is no view.
        viewModel?.viewFactory = {
            requireView().findViewById<AppCompatImageView>(R.id.splashLogo)
        }
    }
}
