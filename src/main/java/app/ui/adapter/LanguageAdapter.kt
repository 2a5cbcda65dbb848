/*
 * Lists language choices. Each item is cast to ChangeLanguageItem for the binding, and a tap goes
 * to ChangeLanguageClickListener with the adapter and the holder.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ChangeLanguageItemBinding

import com.dravanex.R
import com.dravanex.model.data.ChangeLanguageItem

class LanguageAdapter : BaseDiffAdapter<Any>() {

    override fun getLayoutId(): Int = layoutRes
    
    private val layoutRes = R.layout.item_change_language

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder
        (holder.binding as ChangeLanguageItemBinding?)?.item = getItem(holder.adapterPosition) as ChangeLanguageItem
        holder.itemView.setOnClickListener(ChangeLanguageClickListener(this, holder))
    }
}
