/*
 * Mirrors an image load onto the package item's isPhotoLoaded flag: false when loading starts,
 * true when it ends.
 */
package app.ui.adapter

import com.dravanex.model.data.PaymentPackageListItem
import com.dravanex.view.views.GlideImageView

class PaymentPhotoCallback(val item: PaymentPackageListItem) : GlideImageView.LoadListener {

    override fun onLoadStart() {
        item.isPhotoLoaded.set(false)
    }

    override fun onLoadEnd() {
        item.isPhotoLoaded.set(true)
    }
}
