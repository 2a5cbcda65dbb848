/*
 * Shows settings entries as text rows. Each Settings title resource becomes a string through the
 * row's context, and a tap goes to SettingsClickListener with the adapter and the item.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import app.databinding.BaseTextItemBinding

import com.dravanex.R
import com.dravanex.model.data.Settings

class SettingsAdapter(@JvmField val listener: (Settings) -> Unit) :
    BaseDiffAdapter<Settings>() {

    override fun getLayoutId(): Int = layoutRes
    
    private val layoutRes = R.layout.settings_item

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder
        val item = items[position]

        (holder.binding as BaseTextItemBinding?)?.setText(holder.itemView.context.getString(item.title))
        holder.itemView.setOnClickListener(SettingsClickListener(this, item))
    }
}
