/*
 * Scrolls a RecyclerView to its last adapter item, 100 px from the start edge. Both casts throw
 * unless the view is a RecyclerView using a LinearLayoutManager.
 */
package app.ui.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollToLastItemRunnable(private val view: View) : Runnable {
    override fun run() {
        view as RecyclerView
        (view.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            (view.adapter?.itemCount ?: 0) - 1,
            100
        )
    }
}
