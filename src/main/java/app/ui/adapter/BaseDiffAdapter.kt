/*
 * Base RecyclerView adapter that inflates one data-binding layout per row and replaces its list
 * through DiffUtil. Subclasses supply the layout and onBindViewHolder, and may override the two
 * equality checks. initItems builds a DiffUtilCallback from those checks, compares the old list
 * with the new one, swaps the list, then dispatches the resulting insert, remove, move and change
 * notifications.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDiffAdapter<T> :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var items = ArrayList<T>()

    abstract fun getLayoutId(): Int

    /**
     * Both checks default to equals. Unless a subclass matches identity another way, an item whose
     * fields change counts as removed and re-added.
     */
    open fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }

    open fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder(createItemView(parent, viewType))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(position: Int): T = items[position]

    open fun createItemView(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
    }

    open fun initItems(items: java.util.ArrayList<T>) {
        // The diff runs synchronously on the caller's thread and must see the old list, so it is
        // computed before items is reassigned. Dispatch comes last so the adapter already reports
        // the new size.
        val diffResult = DiffUtil.calculateDiff(
            DiffUtilCallback(this.items, items, ::areItemsTheSame, ::areContentsTheSame)
        )
        // The given list itself is kept, not copied.
        this.items = items
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Like initItems, for any list: a copy of it is stored.
     */
    fun initItems2(items: List<T>) = initItems(ArrayList(items))

    open class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
    }

    open inner class DiffUtilCallback(
        val oldList: List<T>,
        val newList: List<T>,
        val areItemsTheSame: (T, T) -> Boolean,
        val areContentsTheSame: (T, T) -> Boolean
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
    }

}
