package app.ui.fragments

import android.os.Bundle
import android.view.View
import com.dravanex.R
import com.dravanex.viewmodel.EditProfileVM
import com.dravanex.viewmodel.SharedEditProfileVM

class EditProfileFragment : BaseFragment<EditProfileVM>() {

    override val layoutId: Int = R.layout.edit_profile_fragment

    override val vmClass: Class<EditProfileVM> = EditProfileVM::class.java

    override fun onDestroy() {
        super.onDestroy()
        // Clears every view model in the activity's store, including SharedEditProfileVM, not just
        // this fragment's own.
        activity?.viewModelStore?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(SharedEditProfileVM::class.java)
    }
}
