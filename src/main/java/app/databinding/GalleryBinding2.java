package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravanex.viewmodel.GalleryVM;

/**
 * Binds a GalleryVM to a list screen. recyclerView and emptyText are fixed at construction and
 * never reassigned.
 */
public abstract class GalleryBinding2 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final AppCompatTextView emptyText;

  public GalleryVM viewModel;

  public GalleryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
