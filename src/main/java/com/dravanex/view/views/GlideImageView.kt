/*
 * Loads images into an ImageView through Glide, from either a URL or a Uri, and builds each
 * request's transformations from the view's own properties. Setting imageUrl either clears the
 * view to emptyPhoto or starts a request. A request for a relative path goes to the app server,
 * and only requests to that server get the session header. The last request is kept in
 * currentRequest so that setting emptyPhoto later does not overwrite a running or finished load.
 * Scale type, corner radii, blur and circle crop are read only when a request is built, so they
 * must be set before imageUrl or setImageURI.
 */
package com.dravanex.view.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.chat.PreferencesStore
import app.notifications.swipe.DeviceInfo
import app.headers.HeaderName
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dravanex.R
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.math.roundToInt

class GlideImageView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Holds the request from the most recent into() call; the emptyPhoto setter checks whether it
     * is running or complete.
     */
    var currentRequest: Request? = null
    var placeholder: Drawable? = null
    /**
     * Height as a fraction of width; zero or less keeps normal measuring.
     */
    var aspectRatio = 0f
    var emptyPhoto: Drawable? = null
        set(value) {
            field = value
            // Don't replace an image that is loading or already loaded
            if (currentRequest?.isRunning == true || currentRequest?.isComplete == true) return
            setImageDrawable(value)
        }

    /**
     * Any radius above zero adds a GranularRoundedCorners step to the next request built.
     */
    var topLeftRadius: Float = 0f
    var topRightRadius: Float = 0f
    var bottomLeftRadius: Float = 0f
    var bottomRightRadius: Float = 0f
    /**
     * These two flags are set only through loadImage.
     */
    private var blurEnabled = false
    private var circleCropEnabled = false
    /**
     * Passed to BlurTransformation with a sampling of 3 when blur is enabled.
     */
    var blurRadius = 100
    /**
     * onLoadEnd is called both on failure and on success of imageUrl loads; setImageURI loads
     * never notify it.
     */
    var loadListener: LoadListener? = null

    interface LoadListener {
        fun onLoadStart()
        fun onLoadEnd()
    }

    var imageUrl: String? = null
        set(value) {
            field = value
            // Clearing the view cancels any pending request, so a late result cannot replace the
            // emptyPhoto set below.
            if (value.isNullOrBlank()) Glide.with(this).clear(this)
            if (value == null) {
                setImageDrawable(emptyPhoto)
            } else if (value.isBlank()) {
                setImageDrawable(emptyPhoto)
            } else {
                var preloadUrl = value
                Glide.with(this).asBitmap().run {
                    val context = this@GlideImageView.context
                    // A URL containing "cdn." is used as given and skips the relative-path check.
                    if (preloadUrl.contains("cdn.")) {
                        Log.e("CDN", "present!!")
                    } else if (!preloadUrl.startsWith("http://") && !preloadUrl.startsWith("https://")) {
                        // Relative paths are resolved against the app server
                        preloadUrl = context.getString(R.string.server_url) + preloadUrl
                    }
                    // The session is only sent to the app server itself
                    val sendSession = isServerUrl(preloadUrl, context.getString(R.string.server_url))
                    // The headers start from DeviceInfo's defaults. The authorization header is
                    // added to that map only when sendSession is true, and every entry is then
                    // copied into the LazyHeaders.
                    val url = GlideUrl(preloadUrl, LazyHeaders.Builder().apply {
                        val session = PreferencesStore.session
                        DeviceInfo.defaultHeaders(context).let { defHeaders ->
                            if (sendSession) {
                                defHeaders[HeaderName.AUTHORIZATION_HEADER.value] = HeaderName.AUTHORIZATION_PREFIX.value + session.sessionId
                            }
                            defHeaders.entries.forEach {
                                addHeader(it.key, it.value)
                            }
                        }
                    }.build())
                    // Nothing is written to the disk cache. Both listener callbacks return false,
                    // so Glide still sets the bitmap or the error drawable on this view.
                    load(url)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .addListener(object : RequestListener<Bitmap> {
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                                    loadListener?.onLoadEnd()
                                    return false
                                }

                                override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                    loadListener?.onLoadEnd()
                                    return false
                                }
                            })
                            .placeholder(placeholder)
                            .error(emptyPhoto)
                            .transform(*this@GlideImageView.getTransformations().toTypedArray())
                }.into(this@GlideImageView).run {
                    // The request is read from the target returned by into().
                    currentRequest = request
                }
            }
        }

    /**
     * Loads a Uri with the same scaling, placeholder and transformations as imageUrl, but without
     * headers or a load listener.
     */
    override fun setImageURI(uri: Uri?) {
        Glide.with(this).asBitmap().load(uri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(placeholder)
                .error(emptyPhoto)
                .transform(*getTransformations().toTypedArray())
                .into(this).run {
                    currentRequest = request
                }
    }

    private fun isServerUrl(url: String, serverUrl: String): Boolean {
        val target = Uri.parse(url)
        val server = Uri.parse(serverUrl)
        return server.host != null &&
                target.scheme.equals(server.scheme, ignoreCase = true) &&
                target.host.equals(server.host, ignoreCase = true) &&
                target.port == server.port
    }

    /**
     * The scale step comes first so that the corners, blur and circle crop apply to the bitmap at
     * its scaled size.
     */
    private fun getTransformations(): MutableList<Transformation<Bitmap>> {
        val transformations = mutableListOf<Transformation<Bitmap>>()

        getGlideScale()?.let { glideScale ->
            transformations.add(glideScale)
        }

        if (topLeftRadius > 0f || topRightRadius > 0f || bottomLeftRadius > 0f || bottomRightRadius > 0f) {
            transformations.add(
                    GranularRoundedCorners(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius)
            )
        }

        if (blurEnabled) transformations.add(BlurTransformation(blurRadius, 3))
        if (circleCropEnabled) transformations.add(CircleCrop())

        return transformations
    }

    /**
     * Only these three scale types map to a Glide step; any other scale type adds no scaling
     * transformation.
     */
    private fun getGlideScale(): Transformation<Bitmap>? {
        return when (scaleType) {
            ImageView.ScaleType.FIT_CENTER -> FitCenter()
            ImageView.ScaleType.CENTER_CROP -> CenterCrop()
            ImageView.ScaleType.CENTER_INSIDE -> CenterInside()
            else -> null
        }
    }

    /**
     * The height from super is replaced by width times aspectRatio; for example, a width of 300 at
     * 0.75 gives a height of 225.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio > 0f)
            setMeasuredDimension(measuredWidth, (measuredWidth * aspectRatio).roundToInt())
    }

    /**
     * A saturation of 0 draws the image in grey and 1 leaves it unchanged; the filter stays on
     * until colorFilter is replaced.
     */
    fun setSaturation(saturation: Float) {
        val cm = ColorMatrix()
        cm.setSaturation(saturation)
        val f = ColorMatrixColorFilter(cm)
        colorFilter = f
    }

    companion object {
        @JvmStatic
        fun loadImage(view: GlideImageView, imageUrl: String?, blurEnabled: Boolean, circleCropEnabled: Boolean) {
            view.blurEnabled = blurEnabled
            view.circleCropEnabled = circleCropEnabled
            view.imageUrl = imageUrl
        }
    }
}
