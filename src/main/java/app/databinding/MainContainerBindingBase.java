/*
 * Abstract binding base for the main container. It forwards the binding component, root view and
 * local field count to ViewDataBinding, and keeps the content and overlay FrameLayouts a subclass
 * passes in as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravanex.view.views.InAppNotificationView;

public abstract class MainContainerBindingBase extends ViewDataBinding {

    public final FrameLayout contentFrame;

    public final FrameLayout overlayFrame;


    public MainContainerBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout contentFrame, FrameLayout overlayFrame, FragmentContainerView container, InAppNotificationView standardHeader) {
        super(bindingComponent, root, localFieldCount);

        this.contentFrame = contentFrame;

        this.overlayFrame = overlayFrame;

    }

}
