/*
 * Slides added items in from the right and removed items out to the left, each over 500 ms. Every
 * animation starts at once instead of being queued, so runPendingAnimations has nothing to do.
 * Moves and changes are not animated. The distance in both directions is the view's width plus its
 * start and end margins, so the item travels its full outer width.
 */
package app.notifications.swipe

import android.animation.Animator
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

class SlideItemAnimator : SimpleItemAnimator() {

    override fun runPendingAnimations() = Unit

    override fun animateAdd(viewHolder: RecyclerView.ViewHolder?): Boolean {
        if (viewHolder != null) {
            // A view 1000 px wide with 16 px margins on each side starts at translationX 1032.
            // Views without margin layout params count their margins as 0.
            val deviation: Int = ((viewHolder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.marginStart ?: 0) + ((viewHolder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
            viewHolder.itemView.apply {
                translationX = viewHolder.itemView.width.toFloat() + deviation
                animate().apply {
                    translationX(0f)
                    setListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            // dispatchAddStarting and dispatchAddFinished bracket the slide so
                            // RecyclerView can track the add.
                            dispatchAddFinished(viewHolder)
                        }
                        override fun onAnimationStart(animation: Animator) {
                            dispatchAddStarting(viewHolder)
                        }
                        override fun onAnimationCancel(animation: Animator) = Unit
                        override fun onAnimationRepeat(animation: Animator) = Unit
                    })
                    setDuration(500)
                    start()
                }
            }
        }
        return true
    }

    override fun endAnimations() = Unit

    override fun endAnimation(item: RecyclerView.ViewHolder) = Unit

    override fun animateRemove(viewHolder: RecyclerView.ViewHolder): Boolean {
        val deviation: Int = ((viewHolder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.marginStart ?: 0) + ((viewHolder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
        viewHolder.itemView.apply {
            animate().apply {
                // Moves left by the same width plus margins that the add uses.
                translationX(-(deviation + width.toFloat()))
                setListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        // Resetting the translation before reporting the removal keeps the view
                        // from staying off screen when it is reused.
                        viewHolder.itemView.translationX = 0f
                        dispatchRemoveFinished(viewHolder)
                    }
                    override fun onAnimationStart(animation: Animator) {
                        dispatchRemoveStarting(viewHolder)
                    }
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
                setDuration(500)
                start()
            }
        }
        return true
    }

    override fun animateMove(
        holder: RecyclerView.ViewHolder?,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean {
        // Not animated: the move is reported finished at once.
        dispatchMoveFinished(holder)
        return false
    }


    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder?,
        newHolder: RecyclerView.ViewHolder?,
        fromLeft: Int,
        fromTop: Int,
        toLeft: Int,
        toTop: Int
    ): Boolean = false

    /**
     * Matches the 500 ms passed to setDuration in animateAdd.
     */
    override fun getAddDuration(): Long = 500L

    override fun isRunning(): Boolean = false
}
