/*
 * Click listener bound to one star of a RatingBar by its child index. A click selects that star
 * and every star before it, deselects the rest, and stores index + 1 as the rating.
 */
package app.view.listeners;

import android.view.View;

import androidx.core.view.ViewGroupKt;

import com.dravanex.view.views.RatingBar;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class RatingClickListener implements View.OnClickListener {
    public final RatingBar ratingBar;
    /**
     * Zero-based child position of the star this listener was created for.
     */
    public final int index;

    public RatingClickListener(RatingBar ratingBar, int index) {
        this.ratingBar = ratingBar;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        RatingBar ratingBar = this.ratingBar;
        int index = this.index;
        Intrinsics.checkNotNullParameter(ratingBar, "this$0");
        Intrinsics.checkNotNullParameter(ratingBar, "$this$children");
        Intrinsics.checkNotNullParameter(ratingBar, "$this$iterator");
        // Select every star up to and including the clicked one
        Iterator<View> it = ViewGroupKt.iterator(ratingBar);
        while (it.hasNext()) {
            View next = (View) it.next();
            boolean selected = true;
            // Selection goes by position in the bar: clicking index 2 of five stars selects
            // children 0, 1 and 2 and deselects 3 and 4.
            if (ratingBar.indexOfChild(next) > index) {
                selected = false;
            }
            next.setSelected(selected);
        }
        // The stored rating is 1-based, so index 2 stores 3. Clicking the same star again writes
        // the same values.
        ratingBar.getRating().set(index + 1);
    }
}
