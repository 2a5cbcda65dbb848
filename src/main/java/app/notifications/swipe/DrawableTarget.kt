/*
 * Glide target that loads a drawable at its original size and passes it to the callback once
 * ready. Clearing the load is ignored, so the callback is never told about it.
 */
package app.notifications.swipe

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

class DrawableTarget(private val callback: (Drawable) -> Unit) : CustomTarget<Drawable>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        callback(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
