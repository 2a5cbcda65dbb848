/*
 * Lets a dialog view model close its dialog through an optional dismissAction callback; with no
 * callback set, dismiss does nothing.
 */
package com.dravanex.viewmodel

import android.app.Application

open class BaseDialogVM(context: Application) : BaseVM(context) {

  var dismissAction: (() -> Unit)? = null

  fun dismiss() {
    dismissAction?.invoke()
  }

  fun close() = dismiss()

}
