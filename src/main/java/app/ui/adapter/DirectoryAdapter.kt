/*
 * Lists media directories, binding each one into its row and attaching a click handler that holds
 * this adapter and the directory.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dravanex.R
import com.dravanex.model.data.media.Directory
import app.databinding.DirectoryItemBinding

class DirectoryAdapter(@JvmField val listener: (Directory) -> Unit) : BaseDiffAdapter<Directory>() {

    override fun getLayoutId(): Int = R.layout.preview_directory_item

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as BindingViewHolder) {
            val directory = items[position]
            (binding as DirectoryItemBinding?)?.setDirectory(directory)
            // Set on each bind, so a reused row clicks through to the directory it now shows.
            itemView.setOnClickListener(DirectoryClickListener(this@DirectoryAdapter, directory))
        }
    }
}
