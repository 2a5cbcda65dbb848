/*
 * Shows a user's interests as two rows of small images, one for selected items and one for the
 * rest. Assigning guestInterestsList stores the list, splits it by each item's isSelected flag,
 * clears both rows and rebuilds them with createInterestView. A row with no items is set to GONE,
 * and the selected row also shows or hides the overlap icon and the spacer view along with it.
 */
package com.dravanex.view.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.dravanex.R
import com.dravanex.model.data.InterestListItem
import java.util.ArrayList
import kotlin.math.roundToInt

class InterestsListView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    init {
        // Inflates the row containers before any setter call, since the setter looks them up by
        // id.
        LayoutInflater.from(context).inflate(R.layout.interests_list_view, this)
    }

    private var interests: ArrayList<InterestListItem>? = null
    var guestInterestsList: ArrayList<InterestListItem>?
        get() {
            return interests
        }
        set(value) {
            interests = value
            // A null list is stored but leaves the current images and visibility unchanged.
            if (value != null) {
                // isSelected is read once here; later changes to it do not run this split again.
                val selectedInterests = value.filter { it.isSelected.get() }
                val unSelectedInterests = value.filter { !(it.isSelected.get()) }
                // Both rows are emptied before adding, so assigning a new list replaces the images
                // rather than appending to them.
                findViewById<LinearLayout>(R.id.overlapInterestLayout).removeAllViews()
                findViewById<LinearLayout>(R.id.interestLayout).removeAllViews()
                // Example: three interests with one selected put one image in the overlap row and
                // two in the other row, and all views become visible.
                if (selectedInterests.isNotEmpty()) {
                    selectedInterests.forEach { interest ->
                        findViewById<LinearLayout>(R.id.overlapInterestLayout).addView(createInterestView(interest.interest.smallUrl))
                    }
                    findViewById<LinearLayout>(R.id.overlapInterestLayout).visibility = VISIBLE
                    findViewById<AppCompatImageView>(R.id.iconOverlap).visibility = VISIBLE
                    findViewById<View>(R.id.horizontalBias).visibility = VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.overlapInterestLayout).visibility = GONE
                    findViewById<AppCompatImageView>(R.id.iconOverlap).visibility = GONE
                    findViewById<View>(R.id.horizontalBias).visibility = GONE
                }
                if (unSelectedInterests.isNotEmpty()) {
                    unSelectedInterests.forEach { interest ->
                        findViewById<LinearLayout>(R.id.interestLayout).addView(createInterestView(interest.interest.smallUrl))
                    }
                    findViewById<LinearLayout>(R.id.interestLayout).visibility = VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.interestLayout).visibility = GONE
                }
            }
        }

    /**
     * Builds a 20dp square image with 4dp left and right margins, converted to pixels and rounded,
     * and sets its imageUrl. At density 1.5 that gives 30 px square with 6 px margins.
     */
    private fun createInterestView(imageUrl: String): GlideImageView {
        val interestImage = GlideImageView(this.context)
        val params = LayoutParams(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f,
                this.context.resources.displayMetrics).roundToInt(),
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 20f,
                        this.context.resources.displayMetrics).roundToInt())
        params.setMargins(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4f,
                this.context.resources.displayMetrics).roundToInt(),
                0,
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 4f,
                        this.context.resources.displayMetrics).roundToInt(),
                0)
        interestImage.layoutParams = params
        interestImage.imageUrl = imageUrl
        return interestImage
    }

}
