/*
 * Loads the profile and the gift list together on the io scheduler. GiftListBuilder combines them
 * and the result goes to AchievementsConsumer along with this view model, which owns the adapter.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import app.chat.UserManager
import app.ui.handlers.AchievementsConsumer
import app.ui.handlers.GiftListBuilder
import app.ui.adapter.GiftListAdapter
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
class AchievementsVM(context: Application) : BaseVM(context) {

  @JvmField val adapter = GiftListAdapter()

  init {
    UserManager.instance.let {
      Single.zip(it.getProfileSingle(), it.loadGifts(), GiftListBuilder.INSTANCE)
        .subscribeOn(Schedulers.io()).subscribe(AchievementsConsumer(this))
    }
  }
}
