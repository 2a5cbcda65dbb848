/*
 * Holds a friend menu dialog's inputs: the current friendship status, a callback taking a status
 * and two flags, a reportable flag and a loading flag.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import com.dravanex.model.server.model.FriendshipStatusType

@SuppressLint("CheckResult")
class ChatFriendMenuDialogVM(application: Application) : BaseDialogVM(application) {
    @JvmField var friendshipStatus: FriendshipStatusType? = null
    @JvmField var onStatusChanged: ((FriendshipStatusType, Boolean, Boolean) -> Unit)? = null
    @JvmField var isReportable = false
    @JvmField var userId = ""
    /**
     * Backed by userId, so the two names share one value.
     */
    var userName: String
        get() = userId
        set(value) { userId = value }
    @JvmField var isMenuLoading = ObservableBoolean(false)
}
