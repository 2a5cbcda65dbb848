/*
 * Binds the preview_gallery_fragment layout to PreviewGalleryVM through BaseFragment and adds no
 * behavior of its own.
 */
package app.ui.fragments

import com.dravanex.R
import com.dravanex.viewmodel.PreviewGalleryVM

class PreviewGalleryFragment : BaseFragment<PreviewGalleryVM>() {
    override val layoutId: Int = R.layout.preview_gallery_fragment
    override val vmClass: Class<PreviewGalleryVM> = PreviewGalleryVM::class.java
}
