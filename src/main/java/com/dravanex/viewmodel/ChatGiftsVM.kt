/*
 * Backs the gifts dialog. Profile updates, bound with bindUntilClear, go to
 * ChatGiftsBalanceConsumer, and the gift list is loaded for ChatGiftsListConsumer. The adapter's
 * send action is given this view model.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableInt
import app.chat.UserManager
import app.ui.handlers.ChatGiftsBalanceConsumer
import app.ui.handlers.ChatGiftsListConsumer
import app.ui.handlers.GiftSendAction
import app.ui.adapter.GiftAdapter

@SuppressLint("CheckResult")
class ChatGiftsVM(application: Application) : BaseDialogVM(application) {

    @JvmField val giftsAdapter = GiftAdapter(GiftSendAction(this))
    @JvmField var profileName = ""
    @JvmField val giftsClickHandler = ObservableInt()

    init {
        UserManager.profileFlowable()
            .toObservable()
            .bindUntilClear()
            .subscribe(ChatGiftsBalanceConsumer(this))

        // Unlike the profile stream, this load is not passed through bindUntilClear.
        UserManager.loadGifts()
                .subscribe(ChatGiftsListConsumer(this))
    }

}
