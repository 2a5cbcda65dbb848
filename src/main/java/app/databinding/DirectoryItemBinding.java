package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.model.data.media.Directory;

/**
 * Base type for a directory row. directory holds the bound directory, and the concrete binding
 * implements setDirectory.
 */
public abstract class DirectoryItemBinding extends ViewDataBinding {
  public Directory directory;

  public DirectoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDirectory(Directory directory);
}
