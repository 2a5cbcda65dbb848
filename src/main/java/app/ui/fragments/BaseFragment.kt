/*
 * Base class for data-binding fragments. onCreateView inflates the layout once and applies the
 * window-inset handling chosen by the class's Inset annotation. onViewCreated gets a
 * fragment-scoped view model, adds it as a lifecycle observer and sets it on the binding, and
 * bindViewModel does the same for an activity-scoped view model. A DialogManager dismiss
 * subscription is opened in onViewCreated, disposed in onStop and reopened in onStart.
 */
package app.ui.fragments

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.chat.DialogManager
import app.chat.FragmentNavigator
import app.notifications.swipe.AttachInsetsRequester
import app.notifications.swipe.Inset
import app.notifications.swipe.InsetType
import app.notifications.swipe.VerticalPaddingInsetListener
import app.util.view.insets.applyTopPadding
import com.dravanex.viewmodel.BaseVM
import io.reactivex.disposables.Disposable

abstract class BaseFragment<VM : BaseVM> : Fragment() {
    /**
     * This is kept after the view is destroyed, so later onCreateView calls return the same root
     * without inflating again or reapplying insets.
     */
    private var binding: ViewDataBinding? = null
    protected var viewModel: VM? = null
    protected var sharedViewModel: AndroidViewModel? = null
    private var subscription: Disposable? = null

    abstract val layoutId: Int

    /**
     * When this is null, onViewCreated does not create a fragment view model.
     */
    abstract val vmClass: Class<VM>?

    // Binds a view model scoped to the host activity (binding variable id 15).
    fun <SVM : BaseVM> bindViewModel(vmClass: Class<SVM>) {
        // Nothing happens when the fragment has no activity. Call this after onCreateView, because
        // before that the binding is null and the variable is not set.
        activity?.let {
            sharedViewModel = ViewModelProvider(it, SavedStateViewModelFactory(it.application, it, null)).get(vmClass)
            (sharedViewModel as? LifecycleObserver)?.let { viewmodel -> lifecycle.addObserver(viewmodel) }
            binding?.setVariable(15, sharedViewModel)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            // Classes without the annotation get TopPadding. Any other type, such as Fullscreen,
            // takes the empty branch and gets no inset handling.
            val inset = javaClass.getAnnotation(Inset::class.java)?.inset ?: InsetType.TopPadding
            binding?.root?.let {
                when (inset) {
                    InsetType.TopPadding -> it.applyTopPadding()
                    InsetType.VerticalPadding -> {
                        // This records the layout's own padding before any insets arrive and
                        // passes it to the listener.
                        val initialPadding = Rect(it.paddingLeft, it.paddingTop, it.paddingRight, it.paddingBottom)
                        it.setOnApplyWindowInsetsListener(VerticalPaddingInsetListener(initialPadding))
                        // Insets are dispatched only to attached views, so a detached root hands
                        // the request to an attach-state listener.
                        if (it.isAttachedToWindow) it.requestApplyInsets() else it.addOnAttachStateChangeListener(AttachInsetsRequester())
                    }
                    else -> {}
                }
            }
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Anonymous classes have no simple name, so nothing is emitted for them.
        javaClass.kotlin.simpleName?.let { FragmentNavigator.tagSubject.onNext(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vmClass?.apply {
            // This check lets a recreated view reuse the existing view model without registering
            // it again.
            if (viewModel == null) {
                viewModel = ViewModelProvider(this@BaseFragment, SavedStateViewModelFactory(requireActivity().application, this@BaseFragment, null)).get(this)
                (viewModel)?.let { lifecycle.addObserver(it) }
                // Binding variable id of the fragment's own view model.
                binding?.setVariable(23, viewModel)
            }
        }

        subscription = DialogManager.dismissEvents.subscribe(DismissFragmentNameConsumer(this))
    }

    override fun onStart() {
        super.onStart()
        // The condition is true when the subscription is null or disposed. The first onStart after
        // onViewCreated finds a live subscription, and each later stop/start cycle reopens it.
        if (subscription?.isDisposed != false) {
            subscription = DialogManager.dismissEvents.subscribe(DismissFragmentNameConsumer(this))
        }
    }

    override fun onStop() {
        super.onStop()
        subscription?.dispose()
    }

    companion object {
        const val noValue = 0
    }
}
