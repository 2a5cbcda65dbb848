/*
 * A click handler that ignores the clicked view and opens the terms static page through
 * FragmentNavigator.
 */
package com.dravanex.viewmodel

import android.view.View
import app.chat.FragmentNavigator
import com.dravanex.model.data.StaticPageType

object TermsClickListener : Function1<View, Unit> {
    override fun invoke(v: View) {
        FragmentNavigator.showStaticPage(StaticPageType.TERMS)
    }
}
