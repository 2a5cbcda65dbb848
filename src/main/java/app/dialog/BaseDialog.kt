/*
 * Base for data-bound dialog fragments: a subclass names a layout and a view model class, and the
 * base inflates the layout, creates the view model in onViewCreated, binds it as dialogVM and lets
 * it close the dialog. The style is applied in onCreate and the window is sized in onStart.
 * showDialog adds the fragment under its simple class name, and onDismiss matches that name to
 * drop the entry from DialogManager.dialogQueue and publish the next head.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.chat.DialogManager
import com.dravanex.BR
import com.dravanex.R
import com.dravanex.viewmodel.BaseDialogVM

abstract class BaseDialog< VM: BaseDialogVM> : DialogFragment() {

    var viewModel: VM? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    var binding: ViewDataBinding? = null
    private val width = LayoutParams.MATCH_PARENT
    private val height = LayoutParams.WRAP_CONTENT
    private val themeRes = R.style.SelectItemDialog


    abstract val layoutId: Int
    abstract val viewModelClass: Class<VM>?
    open fun getThemeRes(): Int {
        return themeRes
    }
    open fun getHeight(): Int {
        return height
    }
    /**
     * Adds with container id 0, so only the dialog window holds the view; a commit after state is
     * saved throws IllegalStateException, which is logged and the dialog is not shown.
     */
    fun showDialog(fragmentManager:FragmentManager){
        try {
            val ft = fragmentManager.beginTransaction()
            ft.add(0, this, this::class.simpleName).commit()
        }catch (e : IllegalStateException){
            Log.e("IllegalStateException", "Exception", e)
        }
    }
    fun setDismissListener(dismissListener: DialogInterface.OnDismissListener) {
        this.dismissListener = dismissListener
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place when the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, getThemeRes())
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Reuses an existing binding, so a second view creation returns the same root.
        if((binding == null)) {
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        }
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if(dismissListener != null){
            dismissListener!!.onDismiss(dialog)
        }
        // drop this dialog from the queue; if it was the head, publish the next one
        val clazz = this::class.simpleName
        val copyList = DialogManager.dialogQueue
        // Example: with queue [A, B, C] and A dismissed, index is 0, A is removed and B is
        // published; dismissing B instead removes it silently; no match changes nothing.
        val index = copyList.indexOfFirst { it.tag == clazz }
        if(index >= 0){
            copyList.remove(copyList.elementAt(index))
            if(index == 0){
                val first = copyList.firstOrNull()
                if(first != null){
                    DialogManager.dialogSubject.onNext(first)
                }
            }
        }

    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        // Width is always MATCH_PARENT; height comes from getHeight, WRAP_CONTENT unless
        // overridden.
        window?.setLayout(width, getHeight())

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModelClass = viewModelClass
        if(viewModelClass != null){
            // Set up once per instance; subclasses call super first so the view model exists
            // before they fill it.
            if(viewModel == null){
                viewModel = ViewModelProvider(this).get(viewModelClass)
                viewModel?.dismissAction = { dismiss() }
                viewModel?.let { lifecycle.addObserver(it) }
                binding?.setVariable(BR.dialogVM, viewModel)
            }
        }
    }



}
