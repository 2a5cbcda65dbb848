/*
 * Lists selectable items, binding each to its row layout by variable id and passing the tapped
 * item to listener.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import com.dravanex.R
import com.dravanex.model.data.SelectListItem

class SelectListAdapter(
    @JvmField val listener: (SelectListItem) -> Unit
) : BaseDiffAdapter<SelectListItem>() {

    override fun getLayoutId(): Int = R.layout.item_select_dialog

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder).also {
            // Reads items directly, the same as getItem(position).
            val item: SelectListItem = items[position]
            it.binding?.setVariable(9, item)
            it.itemView.setOnClickListener { listener(item) }
        }
    }

}
