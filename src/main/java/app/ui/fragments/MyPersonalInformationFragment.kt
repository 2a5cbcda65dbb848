/*
 * Binds the my_personal_information_fragment layout to MyPersonalInformationVM through
 * BaseFragment and adds no behavior of its own.
 */
package app.ui.fragments

import com.dravanex.R
import com.dravanex.viewmodel.MyPersonalInformationVM

class MyPersonalInformationFragment : BaseFragment<MyPersonalInformationVM>() {
    override val layoutId: Int = R.layout.my_personal_information_fragment
    override val vmClass: Class<MyPersonalInformationVM> = MyPersonalInformationVM::class.java
}
