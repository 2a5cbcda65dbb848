/*
 * Singleton Bitmap callback whose invoke ignores the bitmap it receives.
 */
package app.view.listeners

import android.graphics.Bitmap

object BitmapConsumer : (Bitmap) -> Unit {
    override fun invoke(p1: Bitmap) {

    }
}
