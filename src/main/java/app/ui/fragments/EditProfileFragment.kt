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
        // Leaving the screen, not a configuration change, empties the shared view model's edit
        // fields; its name and age follow the stored profile.
        if (activity?.isChangingConfigurations != true) (sharedViewModel as? SharedEditProfileVM)?.apply {
            lastNameText.set("")
            bioText.set("")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(SharedEditProfileVM::class.java)
    }
}
