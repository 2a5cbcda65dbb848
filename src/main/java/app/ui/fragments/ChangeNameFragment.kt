package app.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.chat.FragmentNavigator
import com.dravanex.R
import com.dravanex.viewmodel.ChangeNameVM
import com.dravanex.viewmodel.SharedEditProfileVM

class ChangeNameFragment : BaseFragment<ChangeNameVM>() {
    override val layoutId = R.layout.change_name_fragment
    override val vmClass = ChangeNameVM::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show the keyboard for the name field on screen open
        val nameInput = getView()?.findViewById<View>(R.id.changeNameEditField)
        nameInput?.requestFocus()
        // The keyboard is only requested when FragmentNavigator has an activity and the
        // field is present.
        if (nameInput != null) FragmentNavigator.activity?.let { activity ->
            (activity.getSystemService(Activity.INPUT_METHOD_SERVICE)
                    as InputMethodManager)
                    .showSoftInput(nameInput, InputMethodManager.SHOW_IMPLICIT)
        }

        // This is a second view model, separate from vmClass, which is ChangeNameVM.
        bindViewModel(SharedEditProfileVM::class.java)
    }
}
