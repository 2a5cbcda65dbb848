/*
 * Declares a dialog view model that adds nothing to BaseDialogVM.
 */
package com.dravanex.viewmodel

import android.app.Application

class PhotoRulesVM(app: Application) : BaseDialogVM(app)
