/*
 * Abstract binding base that keeps the mapped WebView as a final field and holds the view model; a
 * subclass passes the WebView in and sets the view model in setVariable.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.WebViewVM;

public abstract class BaseWebViewBinding extends ViewDataBinding {
   public final WebView webView;
   public WebViewVM mViewModel;

   public BaseWebViewBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
      super(bindingComponent, root, localFieldCount);
      this.webView = webView;
   }
}
