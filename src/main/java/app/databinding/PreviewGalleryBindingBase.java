/*
 * Abstract data-binding base for the preview gallery screen, holding its PreviewGalleryVM and the
 * RecyclerView that a subclass maps from the layout and passes to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravanex.viewmodel.PreviewGalleryVM;

public abstract class PreviewGalleryBindingBase extends ViewDataBinding {
    public PreviewGalleryVM mViewModel;

    public final RecyclerView vRecycler;

    public PreviewGalleryBindingBase(Object bindingComponent, View view, int i, RecyclerView recyclerView2) {
        super(bindingComponent, view, i);
        this.vRecycler = recyclerView2;
    }
}
