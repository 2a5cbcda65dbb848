/*
 * Backs the blocked-members screen. On creation it fetches the block list with the user's token
 * and passes it to BlacklistRefreshConsumer. Unblock updates go to BlacklistListConsumer. A row's
 * action queues an unblock dialog for that row's id.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import app.chat.DialogManager
import app.chat.UserManager
import app.ui.handlers.BlacklistListConsumer
import app.ui.handlers.BlacklistRefreshConsumer
import app.ui.adapter.BlockListAdapter
import app.ui.fragments.UnblockMemberDialog

@SuppressLint("CheckResult")
class BlacklistVM(application: Application) : BaseVM(application) {
    val blockAction: (String) -> Unit = { blockedId ->
        DialogManager.enqueue(UnblockMemberDialog().apply { this.blockedId = blockedId })
    }
    @JvmField val blockedAdapter = BlockListAdapter(blockAction)
    @JvmField val isLoading = ObservableBoolean(false)

    init {
        UserManager.unblockUpdates
            .bindUntilClear()
            .subscribe(BlacklistListConsumer(this))

        with(UserManager.networkManager) {
            // Only the response's list field reaches the consumer, and this request is not passed
            // through bindUntilClear the way the updates stream is.
            requestWithToken(service.requestBlockList()).map { response -> response.list }
        }.subscribe(BlacklistRefreshConsumer(this))
    }
}
