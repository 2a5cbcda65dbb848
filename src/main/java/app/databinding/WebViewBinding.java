/*
 * Binds a web page screen to its view model. The page title observable fills the title text, the
 * page URL observable is loaded into the WebView, and the view model's WebViewClient and
 * WebChromeClient are installed on it. Slots 0 and 1 observe title and URL and set bits 1 and 2; a
 * new view model sets bit 4 and invalidateAll sets bit 8. JavaScript is enabled and the close
 * listener attached only on bit 8, and a close click navigates back through FragmentNavigator
 * while a view model is set.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.viewmodel.WebViewVM;

import app.chat.FragmentNavigator;
import app.ui.click.PositionClickListener;

public class WebViewBinding extends BaseWebViewBinding implements PositionClickListener.Callback {
   public final AppCompatImageView closeButton;
   public final LinearLayout root;
   public final AppCompatTextView titleText;
   public final View.OnClickListener mCallback1;
   public long mDirtyFlags = -1L;

   public WebViewBinding(DataBindingComponent bindingComponent, View root) {
      // Views by index: 0 root layout, 1 close button, 2 title text, 3 web view.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
   }

   // The bindings are mapped once, before the super constructor receives the web view.
   private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Two local field slots: 0 is pageTitle and 1 is pageUrl.
      super(bindingComponent, root, 2, (WebView)bindings[3]);
      this.closeButton = (AppCompatImageView)bindings[1];
      this.closeButton.setTag(null);
      this.root = (LinearLayout)bindings[0];
      this.root.setTag(null);
      this.titleText = (AppCompatTextView)bindings[2];
      this.titleText.setTag(null);
      // webView is the field the super constructor assigned from bindings[3], so its tag is
      // cleared like those of the other views.
      this.webView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.mCallback1 = new PositionClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 8 is the full-invalidation bit; the mask 15 in executeBindings covers it together with
         // title (1), URL (2) and view model (4).
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelPageTitle((ObservableField)object, fieldId);
      case 1:
         return this.onChangeViewModelPageUrl((ObservableField)object, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeViewModelPageTitle(ObservableField viewModelPageTitle, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      }
   }

   private boolean onChangeViewModelPageUrl(ObservableField viewModelPageUrl, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Variable id 23 is the view model; any other id returns false without side effects.
      if (23 == variableId) {
         this.mViewModel = (WebViewVM)variable;
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         this.notifyPropertyChanged(23);
         this.requestRebind();
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String viewModelPageTitle = null;
      ObservableField viewModelPageUrl = null;
      String viewModelPageUrlValue = null;
      ObservableField viewModelPageTitleField = null;
      WebChromeClient viewModelChromeClient = null;
      WebViewClient viewModelWebViewClient = null;
      WebViewVM viewModel = this.mViewModel;
      if ((15L & dirtyFlags) != 0L) {
         // 13 is 8|4|1, so the title is re-read on invalidation, on a new view model or on a title
         // change; 14 (8|4|2) does the same for the URL.
         if ((dirtyFlags & 13L) != 0L) {
            if (viewModel != null) {
               viewModelPageTitleField = viewModel.pageTitle;
            }

            // A null view model or field unregisters slot 0, so the old model's title stops
            // triggering rebinds.
            this.updateRegistration(0, viewModelPageTitleField);
            if (viewModelPageTitleField != null) {
               viewModelPageTitle = (String)viewModelPageTitleField.get();
            }
         }

         if ((dirtyFlags & 14L) != 0L) {
            if (viewModel != null) {
               viewModelPageUrl = viewModel.pageUrl;
            }

            this.updateRegistration(1, viewModelPageUrl);
            if (viewModelPageUrl != null) {
               viewModelPageUrlValue = (String)viewModelPageUrl.get();
            }
         }

         // The clients have no observable slot, so they are picked up only on a new view model
         // (bit 4) or on invalidation (bit 8).
         if ((dirtyFlags & 12L) != 0L && viewModel != null) {
            viewModelWebViewClient = viewModel.webViewClient;
            viewModelChromeClient = viewModel.chromeClient;
         }
      }

      if ((dirtyFlags & 8L) != 0L) {
         this.closeButton.setOnClickListener(this.mCallback1);
         this.webView.getSettings().setJavaScriptEnabled(true);
      }

      if ((dirtyFlags & 13L) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, viewModelPageTitle);
      }

      if ((dirtyFlags & 14L) != 0L) {
         // Every URL change, view model swap or invalidation reloads the page, and a null URL
         // reaches loadUrl as is.
         this.webView.loadUrl(viewModelPageUrlValue);
      }

      if ((dirtyFlags & 12L) != 0L) {
         // With a null view model, both clients are passed to the WebView as null.
         this.webView.setWebChromeClient(viewModelChromeClient);
         this.webView.setWebViewClient(viewModelWebViewClient);
      }

   }

   @Override
   public final void onItemClick(int id, View view) {
      // The id is not checked because callback 1 is the only listener; navigation happens only
      // while a view model is set.
      WebViewVM viewModel = this.mViewModel;
      boolean hasViewModel = false;
      if (viewModel != null) {
         hasViewModel = true;
      }

      if (hasViewModel) {
         FragmentNavigator.INSTANCE.navigateBack();
      }

   }
}
