/*
 * Animates a chat list. New items grow from zero scale with an overshoot, moved items slide
 * vertically back from their old position, and removed items fade out. Each animate call starts
 * its view animation at once instead of queuing it for runPendingAnimations. RecyclerView is told
 * it is finished only through the listeners.
 */
package app.notifications.swipe

import android.animation.Animator
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.adapter.ChatMessageAdapter
import com.dravanex.model.data.ChatMessageListItem

/**
 * Every animation here runs for 500 ms and calls dispatchAnimationFinished(holder) only from
 * onAnimationEnd; a change runs none and is finished at once. Cancel does nothing.
 */
class ChatItemAnimator(val adapter: ChatMessageAdapter) : SimpleItemAnimator() {
    /**
     * Returns true so RecyclerView calls runPendingAnimations. That call does nothing here,
     * because the animation has already started.
     */
    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        holder?.let {
            val view = holder.itemView
            val pos = holder.adapterPosition

            // Messages from me pivot at the right edge and others at the left. With pivotY at the
            // bottom, each bubble grows from its lower corner on its own side. The cast requires
            // the adapter item at this position to be a ChatMessageListItem.
            view.pivotX = if ((adapter.items[pos] as ChatMessageListItem).message.fromMe) view.width.toFloat() else 0F
            view.pivotY = view.height.toFloat()

            // Starting from zero scale makes a reused holder begin invisible and small, not at its
            // old size.
            holder.itemView.scaleX = 0f
            holder.itemView.scaleY = 0f

            // Resets alpha so a holder left dimmed by the move animation below shows fully again.
            holder.itemView.alpha = 1f
            val velocity = 0.1f

            // The target scale works out to exactly 1 (0.1 + 1 - 0.1), so the view ends at natural
            // size. The overshoot interpolator briefly passes beyond 1 before settling.
            holder.itemView.animate().scaleX(velocity + 1 - velocity).scaleY(velocity + 1 - velocity).setDuration(500).setInterpolator(OvershootInterpolator()).setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    dispatchAnimationFinished(holder)

                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            }).start()

        }

        return true
    }

    /**
     * Only vertical movement is animated. fromX and toX are ignored, so a horizontal shift jumps
     * at once.
     */
    override fun animateMove(
        holder: RecyclerView.ViewHolder?,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean {
        holder?.let {
            // Shifts the view back to where it was. For example, fromY 300 and toY 200 give +100,
            // and animating to 0 slides it up 100 px into place.
            holder.itemView.translationY = (fromY - toY).toFloat()

            val maxAlpha = 1f

            // Alpha is reset before animating, so an item dimmed by an earlier move starts fully
            // opaque.
            holder.itemView.alpha = 1f

            // The item dims to 0.6 only when holder.adapterPosition is 0 and the adapter holds
            // exactly three items.
            holder.itemView.animate().translationY(0f).alpha(
                if (holder.adapterPosition == 0 && adapter.itemCount == 3) { 0.6F } else { maxAlpha }
            ).setDuration(500).setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    dispatchAnimationFinished(holder)
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            }).start()
        }

        return true
    }
    /**
     * Running animations are not jumped to their end state. They finish on their own timers.
     */
    override fun endAnimation(item: RecyclerView.ViewHolder) {
    }

    override fun endAnimations() {
    }

    /**
     * Reported as 500 even though animateChange runs no animation.
     */
    override fun getChangeDuration(): Long {
        return 500
    }

    override fun getMoveDuration(): Long {
        return 500
    }

    /**
     * Always false, even while view animations are running, so anything checking isRunning does
     * not wait for them.
     */
    override fun isRunning(): Boolean {
        return false
    }

    /**
     * Nothing is queued, since every animate call has already started its own animation.
     */
    override fun runPendingAnimations() {
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder?,
        newHolder: RecyclerView.ViewHolder?,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean {
        // Returning false means no change animation is run; both holders are finished at once.
        oldHolder?.let { dispatchChangeFinished(it, true) }
        // The new holder is finished separately only when it is a different holder. A holder
        // reused for its own change is reported once.
        if (newHolder != null && newHolder != oldHolder) dispatchChangeFinished(newHolder, false)
        return false
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        // The removed view stays on screen while fading for 500 ms, until the listener reports it
        // finished.
        holder.itemView.animate().alpha(0f).setDuration(500).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // The faded-out holder is recycled, so it is made opaque again for its next row.
                holder.itemView.alpha = 1f
                dispatchAnimationFinished(holder)
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        }).start()

        return true
    }
}
