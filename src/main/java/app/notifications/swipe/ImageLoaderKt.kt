/*
 * Preloads an image into Glide's memory and disk caches. Relative paths are first turned into full
 * URLs on the configured server.
 */
package app.notifications.swipe

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dravanex.R

fun loadImage(url: String, context: Context) {
    val requestManager = Glide.with(context)
    val link = when {
        url.contains("cdn.") -> {
            Log.e("CDN", "present!!")
            url
        }
        // A path such as "/img/a.png" becomes the server_url string followed by that path.
        !url.startsWith("http://") && !url.startsWith("https://") -> {
                context.getString(R.string.server_url) + url
        }
        else -> url
    }
    requestManager.load(link)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .preload()
}
