/*
 * Glide request listener for a GlideImageView. On both success and failure, it calls the view's
 * loadListener.onLoadEnd when a listener is set.
 */
package app.view.listeners

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dravanex.view.views.GlideImageView

class GlideLoadListener(private val view: GlideImageView) : RequestListener<Any> {
    override fun onResourceReady(
        resource: Any?,
        model: Any?,
        target: Target<Any>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        val drawable = resource as Drawable?
        val loadListener: GlideImageView.LoadListener? = view.loadListener
        loadListener?.onLoadEnd()
        // Returning false lets Glide go on to put the resource on the target itself, so this
        // listener only observes the load.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Any>?,
        isFirstResource: Boolean
    ): Boolean {
        val loadListener: GlideImageView.LoadListener? = view.loadListener
        loadListener?.onLoadEnd()
        // Returning false leaves failure handling to Glide, which can then apply any error
        // drawable set on the request.
        return false
    }
}
