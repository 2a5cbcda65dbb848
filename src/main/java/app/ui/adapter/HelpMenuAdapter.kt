/*
 * Lists help menu entries as text rows, resolving each item's title resource to a string before
 * binding and attaching a per-item click handler.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dravanex.R
import com.dravanex.model.data.HelpMenuItem
import app.databinding.BaseTextItemBinding

class HelpMenuAdapter(@JvmField val listener: (HelpMenuItem) -> Unit) : BaseDiffAdapter<HelpMenuItem>() {

    override fun getLayoutId(): Int = R.layout.settings_item

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as BindingViewHolder) {
            val item = items[position]
            (binding as BaseTextItemBinding?)?.setText(itemView.context.getString(item.title))
            itemView.setOnClickListener(HelpMenuClickListener(this@HelpMenuAdapter, item))
        }
    }
}
