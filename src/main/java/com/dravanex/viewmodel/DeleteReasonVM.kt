/*
 * Lets the user pick at most one removal reason from a list fetched at construction. Each click
 * flips the chosen item, clears every other item, and recomputes hasSelection, which is also
 * exposed as canSubmit.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import com.dravanex.model.data.RemoveReasonListItem
import app.chat.UserManager
import app.ui.adapter.RemoveReasonAdapter
import app.ui.handlers.DeleteReasonListConsumer
import io.reactivex.internal.functions.Functions

@SuppressLint("CheckResult")
class DeleteReasonVM(application: Application) : BaseVM(application) {

    val hasSelection = ObservableBoolean(false)
    @JvmField val canSubmit = hasSelection

    @JvmField var reasons = ArrayList<RemoveReasonListItem>()

    // Toggles the clicked reason and deselects all the others
    val onItemClick: (RemoveReasonListItem) -> Unit =
        {
            it.isSelected.set(!it.isSelected.get())

            val otherList = ArrayList<RemoveReasonListItem>()
            reasons.forEach { reason ->
                if (reason != it) {
                    otherList.add(reason)
                }
            }

            otherList.forEach {
                // For example, clicking a selected A clears it and hasSelection turns false;
                // clicking B while A is selected leaves only B set and hasSelection true.
                it.isSelected.set(false)
            }

            hasSelection.set(reasons.count { it.isSelected.get() } > 0)
        }

    /**
     * The adapter gets the same lambda, so clicks in the list follow this selection rule.
     */
    @JvmField val adapter = RemoveReasonAdapter(onItemClick)

    init {
        // Fetches the reasons with the token; DeleteReasonListConsumer receives the result, and
        // errors are ignored, leaving reasons as the empty list it starts with.
        val requestManager = UserManager.requestManager
        requestManager.
            requestWithToken(requestManager.service.getRemoveReasons())
            .subscribe(DeleteReasonListConsumer(this), Functions.emptyConsumer())
    }
}
