/*
 * Binds the account_registration_fragment layout to AccountRegistrationVM through BaseFragment and
 * adds no behavior of its own.
 */
package app.ui.fragments

import com.dravanex.R
import com.dravanex.viewmodel.AccountRegistrationVM

class AccountRegistrationFragment : BaseFragment<AccountRegistrationVM>() {
    override val layoutId: Int = R.layout.account_registration_fragment
    override val vmClass: Class<AccountRegistrationVM> = AccountRegistrationVM::class.java
}
