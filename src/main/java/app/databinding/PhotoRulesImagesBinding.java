package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the photo rules image grid (photo_rules_images_layout), which the photo rules dialog and
 * the edit profile screen include. It holds no views of its own.
 */
public abstract class PhotoRulesImagesBinding extends ViewDataBinding {

    public PhotoRulesImagesBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
