/*
 * Dialog model holding a friend's name, which must be set before it is read, and an optional
 * option callback.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application

@SuppressLint("CheckResult")
class FriendMenuDialogVM(application: Application): BaseDialogVM(application) {

    var onOptionSelected: ((String) -> Unit)? = null
    lateinit var friendName: String
}
