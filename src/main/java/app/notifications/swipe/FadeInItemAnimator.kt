/*
 * Item animator that fades newly shown items in, staggered by adapter position, and leaves other
 * appearances to DefaultItemAnimator. Removals take no time.
 */
package app.notifications.swipe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo

class FadeInItemAnimator : DefaultItemAnimator() {
    override fun animateAppearance(viewHolder: RecyclerView.ViewHolder, preLayoutInfo: ItemHolderInfo?, postLayoutInfo: ItemHolderInfo): Boolean {
        // Only items with no pre-layout info fade in. Other appearances use the default animation.
        if (preLayoutInfo == null) {
            viewHolder.itemView.alpha = 0f
            // Fades from 0 to 1 over 500 ms, with each position delayed 50 ms more than the last:
            // position 4 starts after 200 ms.
            viewHolder.itemView.animate()
                .setDuration(500)
                .setStartDelay(viewHolder.adapterPosition * 50L)
                .alpha(1f)
                .setListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            dispatchAddStarting(viewHolder)
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            dispatchAddFinished(viewHolder)
                            // The view's animator is reused by later animations, so the delay and
                            // this listener are cleared to keep them from carrying over.
                            viewHolder.itemView.animate().setStartDelay(0).setListener(null)
                        }
                    }
                )
                .start()
        } else {
            return super.animateAppearance(viewHolder, preLayoutInfo, postLayoutInfo)
        }

        // False tells RecyclerView that no runPendingAnimations call is needed, since the fade has
        // already started.
        return false
    }

    override fun getRemoveDuration(): Long = 0L
}
