/*
 * Binds a SearchVM to the search screen's views with the same dirty-bit scheme: five observable
 * fields (0x1 to 0x10), the view model (0x20) and a one-time setup bit (0x40). Field changes and
 * setVariable set bits and request a rebind. executeBindings clears the bits atomically, re-reads
 * the matching fields, and then updates text, Lottie visibility, a bottom margin, a MotionLayout
 * transition, a start animation and a layout-change listener. Two PositionClickListener instances
 * feed onItemClick, which either cancels the search and navigates back or passes a dismiss to the
 * view model.
 */
package app.databinding

import android.os.Handler
import android.os.Looper
import android.util.SparseIntArray
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.airbnb.lottie.LottieAnimationView
import app.binding.BindingAdapters
import app.chat.CallManager
import app.chat.FragmentNavigator
import app.ui.handlers.RouterCloseRunnable
import app.ui.click.PositionClickListener
import com.dravanex.R
import com.dravanex.viewmodel.SearchVM

/**
 * The five observable slots match the five onFieldChange cases. Indices 3, 4, 7, 8, 9 and 11 to 14
 * go to the superclass, and 11 to 14 are located through sViewsWithIds.
 */
class SearchBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : SearchBinding(bindingComponent, root, 5,
        bindings[13] as androidx.appcompat.widget.AppCompatImageView?, bindings[4] as android.widget.LinearLayout?, bindings[14] as android.widget.FrameLayout?, bindings[9] as com.airbnb.lottie.LottieAnimationView?, bindings[7] as com.airbnb.lottie.LottieAnimationView?, bindings[8] as com.airbnb.lottie.LottieAnimationView?, bindings[3] as com.airbnb.lottie.LottieAnimationView?, bindings[11] as android.widget.LinearLayout?, bindings[12] as android.widget.LinearLayout?
), PositionClickListener.Callback {
    // Bits 0x1-0x10: observable fields of the view model, 0x20: view model, 0x40: one-time listener setup
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Holds the layout listener last attached to titleText, so the next rebind can pass it as the
     * old listener to remove before the new one is added.
     */
    private var mBoundLayoutListener: View.OnLayoutChangeListener? = null
    /**
     * onCancelClick reports position 1 and is attached to mRootLayout; onDismissClick reports
     * position 2 and is attached to closeButton.
     */
    val onCancelClick: View.OnClickListener
    val onDismissClick: View.OnClickListener
    /**
     * These views are cast non-null from indices 0, 1, 10, 2, 5 and 6, so a layout that lacks any
     * of them makes construction throw.
     */
    val container: FrameLayout
    val motionLayout: MotionLayout
    val closeButton: AppCompatImageView
    val titleText: AppCompatTextView
    val statusText: AppCompatTextView
    val secondaryText: AppCompatTextView

    init {
        mRootLayout.setTag(null)
        mLottieSearch.setTag(null)
        mLottieEmpty.setTag(null)
        mLottieLoading.setTag(null)
        mLottieError.setTag(null)
        container = bindings[0] as FrameLayout
        container.setTag(null)
        motionLayout = bindings[1] as MotionLayout
        motionLayout.setTag(null)
        closeButton = bindings[10] as AppCompatImageView
        closeButton.setTag(null)
        titleText = bindings[2] as AppCompatTextView
        titleText.setTag(null)
        statusText = bindings[5] as AppCompatTextView
        statusText.setTag(null)
        secondaryText = bindings[6] as AppCompatTextView
        secondaryText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        onCancelClick = PositionClickListener(this, 1)
        onDismissClick = PositionClickListener(this, 2)
        // This call comes last so the first pass sees every field set. Bit 0x40 makes that pass
        // attach the click listeners.
        invalidateAll()
    }

    /**
     * mapBindings returns a 15-slot array, indices 0 to 14.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits with 0x40. Every mask in executeBindings includes
            // 0x40, so all values are still read.
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 23 is handled. Setting it marks 0x20, which is part of every mask, and
        // any other id returns false.
        if (23 == variableId) {
            mViewModel = variable as SearchVM?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            notifyPropertyChanged(23)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Each slot matches the updateRegistration index used in executeBindings: 0 for
     * progressVisible through 4 for isSearching.
     */
    public override fun onFieldChange(localFieldId: Int, objet: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelProgressVisible(objet as ObservableInt?, fieldId)
            1 -> onChangeViewModelTitleText(objet as ObservableField<*>?, fieldId)
            2 -> onChangeViewModelStatusText(objet as ObservableField<*>?, fieldId)
            3 -> onChangeViewModelEndEvent(objet as ObservableInt?, fieldId)
            4 -> onChangeViewModelIsSearching(objet as ObservableBoolean?, fieldId)
            else -> false
        }
    }

    /**
     * Only fieldId 0 sets bit 0x1, which is read through mask 0x61 and drives the MotionLayout
     * transition.
     */
    private fun onChangeViewModelProgressVisible(ViewModelProgressVisible: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x2 is read through mask 0x62. Note that the titleText field is shown in secondaryText,
     * not in the titleText view.
     */
    private fun onChangeViewModelTitleText(ViewModelTitleText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x4 is read through mask 0x64 and sets statusText.
     */
    private fun onChangeViewModelStatusText(ViewModelStatusText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x8 is read through mask 0x68 and becomes mLottieError's bottom margin.
     */
    private fun onChangeViewModelEndEvent(ViewModelEndEvent: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x10 is read through mask 0x70 and drives the visibility of the four Lottie views.
     */
    private fun onChangeViewModelIsSearching(ViewModelIsSearching: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * With a null view model, the progress value is 0 so no transition runs, both texts are null,
     * the margin is 0, every Lottie view gets false, and the animation and layout listener are
     * null.
     */
    public override fun executeBindings() {
        // Copying and clearing the flags under one lock keeps changes that arrive during binding
        // for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel: SearchVM? = mViewModel
        var viewModelIsSearching = false
        var viewModelLayoutListener: View.OnLayoutChangeListener? = null
        var viewModelProgressVisible = 0
        var viewModelEndEvent = 0
        var viewModelTitleText: String? = null
        var viewModelStatusText: String? = null
        var viewModelZoomInAnimation: Animation? = null
        if (dirtyFlags and 0x7fL != 0L) {
            if (dirtyFlags and 0x61L != 0L) {
                // read VM.progressVisible
                val progressVisible = viewModel?.progressVisible
                updateRegistration(0, progressVisible)
                // Falls back to 0 when the view model or the field is null. Later, 0 means no
                // transition is started.
                viewModelProgressVisible = progressVisible?.get() ?: 0
            }
            if (dirtyFlags and 0x62L != 0L) {
                // read VM.titleText
                val titleTextField = viewModel?.titleText
                updateRegistration(1, titleTextField)
                viewModelTitleText = titleTextField?.get()
            }
            if (dirtyFlags and 0x64L != 0L) {
                // read VM.statusText
                val statusTextField = viewModel?.statusText
                updateRegistration(2, statusTextField)
                viewModelStatusText = statusTextField?.get()
            }
            // layoutListener and zoomInAnimation are read only on a view-model change or full
            // invalidation, and no listener is registered for them.
            if (dirtyFlags and 0x60L != 0L && viewModel != null) {
                // read VM.layoutListener
                viewModelLayoutListener = viewModel.layoutListener
                // read VM.zoomInAnimation
                viewModelZoomInAnimation = viewModel.zoomInAnimation
            }
            if (dirtyFlags and 0x68L != 0L) {
                // read VM.endEvent
                val endEvent = viewModel?.endEvent
                updateRegistration(3, endEvent)
                viewModelEndEvent = endEvent?.get() ?: 0
            }
            if (dirtyFlags and 0x70L != 0L) {
                // read VM.isSearching
                viewModelIsSearching = viewModel?.isSearching ?: false
            }
        }
        // On the first pass only, the listeners are attached and BindingAdapters.setPressFeedback
        // is applied to closeButton.
        if (dirtyFlags and 0x40L != 0L) {
            mRootLayout.setOnClickListener(onCancelClick)
            closeButton.setOnClickListener(onDismissClick)
            BindingAdapters.setPressFeedback(closeButton)
        }
        if (dirtyFlags and 0x60L != 0L) {
            // Runs on the first pass and on each view-model change, passing null when no view
            // model is bound.
            BindingAdapters.startAnimation(mRootLayout, viewModelZoomInAnimation)
            // Passing the previous listener as the old one swaps it out, so titleText never holds
            // more than one listener from this binding. That requires mBoundLayoutListener to be
            // updated right after.
            ViewBindingAdapter.setOnLayoutChangeListener(titleText, mBoundLayoutListener, viewModelLayoutListener)
            mBoundLayoutListener = viewModelLayoutListener
        }
        if (dirtyFlags and 0x70L != 0L) {
            // All four Lottie views get the same isSearching value, so they are shown or hidden
            // together.
            BindingAdapters.setVisible(mLottieSearch, viewModelIsSearching)
            BindingAdapters.setVisible(mLottieEmpty, viewModelIsSearching)
            BindingAdapters.setVisible(mLottieLoading, viewModelIsSearching)
            BindingAdapters.setVisible(mLottieError, viewModelIsSearching)
        }
        // endEvent is written straight into the bottom margin, in pixels. mLottieError must sit in
        // a LinearLayout or the cast throws.
        if (dirtyFlags and 0x68L != 0L) {
            (mLottieError.layoutParams as LinearLayout.LayoutParams).bottomMargin = viewModelEndEvent
        }
        if (dirtyFlags and 0x61L != 0L) {
            // 0 means no transition is set
            if (viewModelProgressVisible != 0) {
                // The int is used as a transition id, such as R.id.hide set by onItemClick, and
                // the layout runs it to its end.
                motionLayout.setTransition(viewModelProgressVisible)
                motionLayout.transitionToEnd()
            }
        }
        if (dirtyFlags and 0x64L != 0L) {
            TextViewBindingAdapter.setText(statusText, viewModelStatusText)
        }
        if (dirtyFlags and 0x62L != 0L) {
            TextViewBindingAdapter.setText(secondaryText, viewModelTitleText)
        }
    }

    /**
     * Position 1 comes from a tap on mRootLayout and position 2 from closeButton. Both do nothing
     * without a view model.
     */
    override fun onItemClick(position: Int, view: View?) {
        when (position) {
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // Navigates back, marks the call for findRequestId as CANCELED, then sets
                    // progressVisible to R.id.hide. That change reaches slot 0 in onFieldChange,
                    // and the next rebind plays the hide transition. After 500 ms,
                    // RouterCloseRunnable is posted on the main thread.
                    FragmentNavigator.navigateBack()
                    CallManager.setCallStatus(viewModel.findRequestId, CallManager.CallStatus.CANCELED, null)
                    viewModel.progressVisible.set(R.id.hide)
                    Handler(Looper.getMainLooper()).postDelayed(RouterCloseRunnable(), 500L)
                }
            }
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // Dismiss handling is left entirely to the view model.
                    viewModel.onDismiss()
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * These four views are found by id and mapped to the array indices 11 to 14 that the
         * constructor passes to the superclass.
         */
        init {
            sViewsWithIds.put(R.id.findingLL, 11)
            sViewsWithIds.put(R.id.longSearchTV, 12)
            sViewsWithIds.put(R.id.arrowInfo, 13)
            sViewsWithIds.put(R.id.earthFL, 14)
        }
    }
}
