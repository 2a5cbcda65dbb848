/*
 * Shows a photo grid whose first cell is a camera entry: the count is one more than the items,
 * position 0 gets view type 1 and the camera layout, and every other position maps to the item at
 * position minus one.
 */
package app.ui.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravanex.R
import com.dravanex.model.data.PhotoListItem
import com.dravanex.model.data.media.Photo
import java.util.Date

class GalleryAdapter(@JvmField val listener: (PhotoListItem) -> Unit) : BaseDiffAdapter<PhotoListItem>() {

    override fun getLayoutId(): Int = R.layout.item_gallery_photo

    // one extra leading entry for the camera
    override fun getItemCount(): Int = items.size + 1

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        with(viewHolder as BindingViewHolder) {
            val item = when (position) {
                // The camera cell is bound to a fresh item with an empty Uri, so it goes through
                // the same binding and click path as the photos.
                0 -> PhotoListItem(Photo(Uri.EMPTY, Date()))
                else -> items[position - 1]
            }
            // 9 is the data binding variable id of the bound item
            binding?.setVariable(9, item)
            itemView.setOnClickListener(with(item) { PhotoItemClickListener(this@GalleryAdapter, this) })
            binding?.executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int): Int = if (0 == position) 1 else 2

    override fun createItemView(parent: ViewGroup, type: Int): View {
        val layoutId = when (type) {
            1 -> R.layout.item_gallery_camera
            2 -> R.layout.item_gallery_photo
            else -> getLayoutId()
        }

        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
