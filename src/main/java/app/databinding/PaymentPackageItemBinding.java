/*
 * Renders one PaymentPackageListItem. The image, the coin count with a localized label and the
 * price come from the item's pack. The item's isPhotoLoaded observable decides whether cardLayout
 * is clickable and enabled and whether the superclass's LinearLayout is shown. For SPECIAL packs
 * it also decides whether badgeText is shown. A GlideImageView.LoadListener, set separately, is
 * handed to photoView. setItem (0x2), setListener (0x4), the observable in slot 0 (0x1) and
 * invalidateAll (0x8) each set their own bit, and executeBindings rebuilds only the views those
 * bits select.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;


public class PaymentPackageItemBinding extends PaymentCoinsItemBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    public final androidx.appcompat.widget.AppCompatTextView badgeText;
    public final com.dravanex.view.views.GlideImageView photoView;
    public final androidx.appcompat.widget.AppCompatTextView coinsText;
    public final androidx.appcompat.widget.AppCompatTextView priceText;

    public PaymentPackageItemBinding(DataBindingComponent bindingComponent, View root) {
        // the layout's six views are mapped before the superclass is set up
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    /**
     * bindings[2] is the LinearLayout passed to the superclass, which keeps it as the field root.
     * The constructor parameter also named root is the inflated root view, a separate reference.
     */
    private PaymentPackageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            );
        this.badgeText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.badgeText.setTag(null);
        this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.coinsText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.coinsText.setTag(null);
        this.photoView = (com.dravanex.view.views.GlideImageView) bindings[3];
        this.photoView.setTag(null);
        this.priceText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.priceText.setTag(null);
        // this.root is the superclass's LinearLayout, not the parameter; the next line stores the
        // binding on the parameter root.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPackPrice = null;
        int itemPackCoins = 0;
        int packageViewVisibleViewInvisible = 0;
        int itemIsPhotoLoadedGetViewVisibleViewInvisable = 0;
        boolean packageTypeINT0 = false;
        boolean itemIsPhotoLoadedGet = false;
        com.dravanex.model.server.model.payment.PaymentPackage.PaymentPackageType packageType = null;
        java.lang.String stringBuilderToStringItemPackCoinsToStringStringBuilderAppendCoinsTextGetResourcesGetStringR_stringPayment_package_coins = null;
        java.lang.String itemPackImageUrl = null;
        com.dravanex.view.views.GlideImageView.LoadListener listener = this.listener;
        com.dravanex.model.data.PaymentPackageListItem item = this.item;
        com.dravanex.model.server.model.payment.PaymentPackage itemPack = null;
        ObservableBoolean itemIsPhotoLoaded1 = null;

        // 0xb is the observable, item and invalidate bits. A listener-only change (0x4) misses it,
        // so setting a new listener touches nothing but setLoadListener.
        if ((dirtyFlags & 0xbL) != 0) {


                if (item != null) {
                    // read item.pack
                    itemPack = item.getPack();
                    // read item.isPhotoLoaded()
                    itemIsPhotoLoaded1 = item.isPhotoLoaded();
                }
                // Slot 0 follows the current item's isPhotoLoaded observable: a new item moves the
                // subscription, and a null item clears it.
                updateRegistration(0, itemIsPhotoLoaded1);
            // 0xa leaves out the observable bit, so a photo-loaded change neither reloads the
            // image nor rebuilds the texts. Worked example: setting isPhotoLoaded to true marks
            // 0x1; 0x1 & 0xb passes but 0x1 & 0xa fails.
            if ((dirtyFlags & 0xaL) != 0) {

                    // With a null pack, price and URL stay null and coins stay 0, so the coins
                    // text still becomes "0 " plus the label; a pack of 500 coins gives "500 "
                    // plus the label.
                    if (itemPack != null) {
                        // read item.pack.price
                        itemPackPrice = itemPack.getPrice();
                        // read item.pack.coins
                        itemPackCoins = itemPack.getCoins();
                        // read item.pack.imageUrl
                        itemPackImageUrl = itemPack.getImageUrl();
                    }


                    // coin count followed by the localized coins label
                    stringBuilderToStringItemPackCoinsToStringStringBuilderAppendCoinsTextGetResourcesGetStringR_stringPayment_package_coins = new StringBuilder(java.lang.Integer.toString(itemPackCoins) + " ").append(coinsText.getResources().getString(R.string.payment_package_coins)

).toString();
            }
            // The type is compared by reference against the SPECIAL constant; a null pack or null
            // type gives false.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (itemPack != null) {
                        // read item.pack.type
                        packageType = itemPack.getType();
                    }


                    // read item.pack.type == PaymentPackageType.SPECIAL
                    packageTypeINT0 = packageType == com.dravanex.model.server.model.payment.PaymentPackage.PaymentPackageType.SPECIAL;
                if((dirtyFlags & 0xbL) != 0) {
                    if(packageTypeINT0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (itemIsPhotoLoaded1 != null) {
                        // read item.isPhotoLoaded().get()
                        itemIsPhotoLoadedGet = itemIsPhotoLoaded1.get();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemIsPhotoLoadedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {


                    // read item.isPhotoLoaded().get() ? View.VISIBLE : View.INVISIBLE
                    itemIsPhotoLoadedGetViewVisibleViewInvisable = ((itemIsPhotoLoadedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
            if ((dirtyFlags & 0xbL) != 0) {

                    // Same result as packageTypeINT0 && itemIsPhotoLoadedGet. The badge is VISIBLE
                    // only for a SPECIAL pack whose photo has loaded, and INVISIBLE, keeping its
                    // space, otherwise.
                    boolean packageTypeSpecialAndPhotoLoaded = packageTypeINT0 ? itemIsPhotoLoadedGet : false;
                if((dirtyFlags & 0xbL) != 0) {
                    if(packageTypeSpecialAndPhotoLoaded) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read item.pack.type == PaymentPackageType.SPECIAL && item.isPhotoLoaded().get() ? View.VISIBLE : View.INVISIBLE
                    packageViewVisibleViewInvisible = ((packageTypeSpecialAndPhotoLoaded) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        if ((dirtyFlags & 0xbL) != 0) {
            // Until the photo has loaded, cardLayout is neither clickable nor enabled and the
            // superclass's LinearLayout is INVISIBLE.
            this.cardLayout.setClickable(itemIsPhotoLoadedGet);
            this.cardLayout.setEnabled(itemIsPhotoLoadedGet);
            this.badgeText.setVisibility(packageViewVisibleViewInvisible);
            this.root.setVisibility(itemIsPhotoLoadedGetViewVisibleViewInvisable);
        }
        // 0xc is listener plus invalidate. A new item does not resend the listener, so photoView
        // keeps the one set last.
        if ((dirtyFlags & 0xcL) != 0) {
            this.photoView.setLoadListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.dravanex.view.views.GlideImageView.loadImage(this.photoView, itemPackImageUrl, false, false);
            TextViewBindingAdapter.setText(this.coinsText, stringBuilderToStringItemPackCoinsToStringStringBuilderAppendCoinsTextGetResourcesGetStringR_stringPayment_package_coins);
            TextViewBindingAdapter.setText(this.priceText, itemPackPrice);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone meets the 0xb, 0xa and 0xc masks, so the first pass computes every
                // value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsPhotoLoaded(((ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsPhotoLoaded(ObservableBoolean ItemIsPhotoLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 9 or 10 returns false and changes nothing.
        boolean variableSet = true;
        // 9 and 10 are the binding ids of the item and listener variables
        if (9 == variableId) {
            setItem((com.dravanex.model.data.PaymentPackageListItem) variable);
        }
        else if (10 == variableId) {
            setListener((com.dravanex.view.views.GlideImageView.LoadListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setItem(com.dravanex.model.data.PaymentPackageListItem Item) {
        // The 0x2 bit triggers the image, text, badge and visibility updates on the next pass, but
        // not the listener update.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public void setListener(com.dravanex.view.views.GlideImageView.LoadListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isPhotoLoaded()
        flag 1 (0x2L): item
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): item.isPhotoLoaded().get() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): item.isPhotoLoaded().get() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): item.pack.type == PaymentPackageType.SPECIAL
        flag 7 (0x80L): item.pack.type == PaymentPackageType.SPECIAL
        flag 8 (0x100L): SPECIAL && item.isPhotoLoaded().get() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): SPECIAL && item.isPhotoLoaded().get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
