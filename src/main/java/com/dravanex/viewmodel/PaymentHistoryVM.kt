/*
 * Shows stored payments newest first. The list from PreferencesStore is sorted and copied into an
 * ArrayList for the adapter, and emptyState is set when nothing is stored.
 */
package com.dravanex.viewmodel

import android.app.Application
import com.dravanex.model.data.SuccessfulPayment
import androidx.databinding.ObservableBoolean
import app.chat.PreferencesStore
import app.notifications.swipe.DividerDecoration
import app.ui.adapter.PaymentHistoryAdapter

class PaymentHistoryVM(app: Application) : BaseVM(app) {
    @JvmField val historyFormatter = DividerDecoration(app)
    @JvmField val paymentsAdapter: PaymentHistoryAdapter
    @JvmField val emptyState = ObservableBoolean()

    init {
        paymentsAdapter = PaymentHistoryAdapter();

        val sourceList = PreferencesStore.paymentHistory
        val resultList = ArrayList(sourceList.sortedWith(DateDescendingComparator()))

        emptyState.set(resultList.isEmpty())
        paymentsAdapter.initItems2(resultList)
    }

    // Newest payments first
    class DateDescendingComparator<T> : Comparator<T> {
        /**
         * The arguments are swapped to reverse the order. Timestamps 100 and 200 compare as
         * compareValues(200, 100), which is positive, so 200 comes first. Both items must be
         * SuccessfulPayment or the cast throws.
         */
        override fun compare(o1: T, o2: T): Int {
            return compareValues((o2 as SuccessfulPayment).timestamp, (o1 as SuccessfulPayment).timestamp)
        }
    }
}
