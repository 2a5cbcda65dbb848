/*
 * Holds the number of coins granted as a welcome reward.
 */
package com.dravanex.model.server.model

data class WelcomeReward(val coinsAmount: Int)
