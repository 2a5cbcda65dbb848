package app.ui.handlers;

import androidx.databinding.ObservableBoolean;

import com.dravanex.model.data.PaymentPackageListItem;
import com.dravanex.model.server.model.payment.PaymentPackage;
import com.dravanex.viewmodel.PaymentVM;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps each payment package in a list item and replaces the payments adapter's items with the
 * result.
 */
public final class PaymentPackagesConsumer implements Consumer<List<PaymentPackage>> {

    public final PaymentVM paymentVM;

    public PaymentPackagesConsumer(PaymentVM paymentVM) {
        this.paymentVM = paymentVM;
    }

    @Override
    public void accept(List<PaymentPackage> packages) {
        // A fresh list is built on every emission, so earlier items and their flags are not
        // carried over. An empty package list therefore leaves the adapter empty.
        ArrayList<PaymentPackageListItem> data = new ArrayList<>();
        for (PaymentPackage pp : packages) {
            // second constructor argument keeps its default value
            data.add(new PaymentPackageListItem(pp, new ObservableBoolean(false)));
        }
        paymentVM.packagesAdapter.initItems2(data);
    }
}
