/*
 * Binds the all_friends_list_fragment layout to AllFriendsListVM through BaseFragment and adds no
 * behavior of its own.
 */
package app.ui.fragments

import com.dravanex.R
import com.dravanex.viewmodel.AllFriendsListVM

class AllFriendsListFragment : BaseFragment<AllFriendsListVM>() {
    override val layoutId: Int = R.layout.all_friends_list_fragment
    override val vmClass: Class<AllFriendsListVM> = AllFriendsListVM::class.java
}
