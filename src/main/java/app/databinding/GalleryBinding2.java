package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravanex.viewmodel.GalleryVM;

/**
 * Binds a GalleryVM to a list screen. recyclerView and confirmButton are fixed at construction and
 * never reassigned.
 */
public abstract class GalleryBinding2 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final AppCompatTextView confirmButton;

  public GalleryVM viewModel;

  public GalleryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.confirmButton = confirmButton;
  }
}
