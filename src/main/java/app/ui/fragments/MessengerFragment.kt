/*
 * Messenger screen that adds bottom-sheet handling to BaseFragment once its view exists.
 * onViewCreated takes the BottomSheetBehavior from messengerBottomSheet, lets pull-to-refresh run
 * only while the sheet is collapsed, and watches layout passes. When messengerBottomSheetAnchor
 * measures taller than a minimum dimension, the anchor's height sets the sheet's peek height and
 * the empty view's top offset, and the watching stops.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.notifications.swipe.Inset
import app.notifications.swipe.InsetType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravanex.R
import com.dravanex.viewmodel.MessengerVM

@Inset(InsetType.Fullscreen)
class MessengerFragment : BaseFragment<MessengerVM>() {
    override val layoutId: Int = R.layout.messenger_fragment
    override val vmClass: Class<MessengerVM> = MessengerVM::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val params =
            (requireView().findViewById<LinearLayout>(R.id.messengerBottomSheet).layoutParams as CoordinatorLayout.LayoutParams).behavior
        // The cast throws if the sheet's CoordinatorLayout params carry no behavior or a different
        // one, so the layout must attach a BottomSheetBehavior.
        val behaviour = params as BottomSheetBehavior<View>
        behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any state other than collapsed disables refreshing, including dragging and
                // settling.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled =
                    newState == BottomSheetBehavior.STATE_COLLAPSED
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        requireView().findViewById<View>(R.id.messengerBottomSheetAnchor).apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Skipped while the fragment has no view; the listener stays until the anchor is tall enough
                    this@MessengerFragment.view?.findViewById<View>(R.id.messengerBottomSheetAnchor)?.let { anchor ->
                        if (anchor.context.resources.getDimensionPixelSize(R.dimen.minHeightMessengerBottomSheetAnchor) < anchor.measuredHeight) {
                            // For example, an anchor that measures 640 px makes the collapsed
                            // sheet show 640 px.
                            behaviour.peekHeight = anchor.measuredHeight
                            this@MessengerFragment.view?.findViewById<LinearLayout>(R.id.messengerEmptyView)?.let { emptyView ->
                                emptyView.layoutParams =
                                    (emptyView.layoutParams as FrameLayout.LayoutParams).apply {
                                        // A margin that is already set is kept, so only the first
                                        // pass writes anchor.height / 4, which is 160 px for a 640
                                        // px anchor. Reassigning layoutParams makes the view lay
                                        // out again.
                                        if (topMargin == 0) topMargin = anchor.height / 4
                                    }
                            }
                            // Removing the listener makes the sizing run once, because every later
                            // layout pass would otherwise reset the peek height.
                            anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                }
            })
        }
    }
}
