/*
 * Forwards the PhotoListItem captured at construction to the GalleryAdapter's listener when its
 * view is tapped, without looking up the row's position.
 */
package app.ui.adapter;

import android.view.View;

import com.dravanex.model.data.PhotoListItem;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoItemClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final PhotoListItem item;

    public PhotoItemClickListener(GalleryAdapter galleryAdapter, PhotoListItem photoListItem) {
        this.adapter = galleryAdapter;
        this.item = photoListItem;
    }

    @Override
    public final void onClick(View view) {
        GalleryAdapter adapter = this.adapter;
        PhotoListItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        adapter.listener.invoke(item);
    }
}
