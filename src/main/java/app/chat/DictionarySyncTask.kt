/*
 * Writes the dictionaries from InitData into the local database and preloads images for interests
 * and gifts. It runs as a plain function, so the caller chooses the thread, and it does nothing
 * when no database is open. The four inserts are subscribed separately with no handlers, so their
 * order and results are not observed.
 */
package app.chat

import android.util.Log
import app.notifications.swipe.loadImage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dravanex.R
import com.dravanex.model.server.model.InitData

class DictionarySyncTask(val data: InitData) : () -> Unit {

    override fun invoke() {
        AppDatabaseHolder.database?.also { database ->
            database.dictionariesDao()
                .insertAllInterests(data.interests)
                .subscribe()
            database.dictionariesDao()
                .insertAllGifts(data.gifts)
                .subscribe()
            database.dictionariesDao()
                .insertAllLocations(data.filters.locations)
                .subscribe()
            database.dictionariesDao()
                .insertAllGenders(data.filters.genders)
                .subscribe()
            data.interests.forEach {
                // Images load only while UserManager holds a context.
                UserManager.instance.context?.run {
                    loadImage(it.mediumUrl, this)
                    loadImage(it.smallUrl, this)
                }
            }

            for (gift in data.gifts) {
                // A missing context skips that gift and does not stop the loop.
                val context = UserManager.instance.context ?: continue
                var url: String = gift.imageUrl
                context.run {
                    val loader = Glide.with(this)
                    // relative image paths are resolved against the server url
                    url = when {
                        url.contains("cdn.") -> {
                            Log.e("CDN", "present!!")
                            url
                        }
                        // Absolute urls pass through unchanged, while a relative path such as
                        // /g/1.png gets the server_url string prepended.
                        url.startsWith("http://") || url.startsWith("https://") -> url
                        else -> getString(R.string.server_url) + url
                    }
                    loader
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .preload()
                }
            }
        }
    }

}
