/*
 * Shows rows of the add-photos layout. Binding puts no data into them, so every row looks the same
 * whatever items are held.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import com.dravanex.R

class EditProfilePhotosAdapter : BaseDiffAdapter<Any>() {

    override fun getLayoutId(): Int = layoutRes

    private val layoutRes = R.layout.item_edit_profile_add_photos

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder
    }
}
