/*
 * Binds the crop-photo screen's views to a CropPhotoVM and handles its four click targets,
 * including cropping and uploading the chosen photo. Each click listener is a ClickDelegate whose
 * id comes back through onItemClick. The largest branch of onItemClick turns the view model's crop
 * state into a cropped JPEG, writes it to the cache and sends it as a multipart upload.
 * executeBindings reads the view model's isUploading and isUploaded flags, registers for their
 * changes and updates visibility. mDirtyFlags, guarded by synchronized(this), carries pending work
 * from setVariable, onFieldChange and invalidateAll to executeBindings.
 */
package app.databinding

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.exifinterface.media.ExifInterface
import app.ui.click.PositionClickListener as ClickDelegate
import app.chat.DialogManager
import app.chat.ErrorCallbackConsumer4
import app.chat.FragmentNavigator
import app.chat.AppState
import app.chat.PhotoCapture
import app.chat.PhotoUploadCallbackConsumer
import app.chat.PhotoUploadConsumer
import app.dialog.PhotoRulesDialogFragment
import app.dialog.UploadErrorDialog
import app.binding.BindingAdapters
import app.ui.handlers.CropPhotoPermissionFunction
import app.ui.handlers.CropPhotoResultHandler
import app.ui.handlers.UriNoopConsumer
import com.dravanex.model.data.PhotoListItem
import com.dravanex.view.views.CropPhotoView
import com.dravanex.viewmodel.CropPhotoVM
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.math.roundToInt

/**
 * The view at bindings[4] goes to the base class as textView, so this class keeps fields only for
 * the other six mapped views.
 */
class CropPhotoBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>
) : BaseCropPhotoBinding(bindingComponent, view, 2, bindings[4] as AppCompatTextView), ClickDelegate.Callback {
    /**
     * Bit layout: 1 means isUploading changed, 2 means isUploaded changed, 4 means the view model
     * was replaced and 8 means a full rebind. A mask of 13 (1|4|8) therefore covers everything
     * that affects textView, and 14 (2|4|8) covers everything that affects progressLayout.
     */
    private var mDirtyFlags: Long = -1
    private val rootLayout: LinearLayout
    private val cropPhotoView: CropPhotoView
    private val imageView: AppCompatImageView
    private val cameraButton: AppCompatTextView
    private val progressLayout: LinearLayout
    private val confirmButton: AppCompatTextView
    private val rulesClickListener: View.OnClickListener
    private val cameraClickListener: View.OnClickListener
    private val uploadClickListener: View.OnClickListener
    private val backClickListener: View.OnClickListener

    /**
     * mapBindings collects the 7 views of the inflated layout into the array that the primary
     * constructor indexes.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null)
    )

    /**
     * Clearing each view's tag strips the layout-time binding tags once the view is captured.
     * invalidateAll at the end replaces the initial -1 with the full-rebind bit, so the first
     * executeBindings pass wires every listener.
     */
    init {
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.setTag(null as Any?)
        this.cropPhotoView = bindings[1] as CropPhotoView
        this.cropPhotoView.setTag(null as Any?)
        this.imageView = bindings[2] as AppCompatImageView
        this.imageView.setTag(null as Any?)
        this.cameraButton = bindings[3] as AppCompatTextView
        this.cameraButton.setTag(null as Any?)
        this.progressLayout = bindings[5] as LinearLayout
        this.progressLayout.setTag(null as Any?)
        this.confirmButton = bindings[6] as AppCompatTextView
        this.confirmButton.setTag(null as Any?)
        this.textView.setTag(null as Any?)
        this.setRootTag(view)
        // The numbers given to ClickDelegate are the positions that onItemClick switches on. Back
        // is 1, camera is 2, upload is 3 and rules is 4.
        this.rulesClickListener = ClickDelegate(this, 4)
        this.cameraClickListener = ClickDelegate(this, 2)
        this.uploadClickListener = ClickDelegate(this, 3)
        this.backClickListener = ClickDelegate(this, 1)
        this.invalidateAll()
    }

    /**
     * Each branch does nothing while no view model is bound.
     */
    override fun onItemClick(position: Int, view: View?) {
        var vm: CropPhotoVM?
        when (position) {
            1 -> {
                vm = this.viewModel
                if (vm != null) {
                    FragmentNavigator.resetStack()
                }
            }
            2 -> {
                vm = this.viewModel
                if (vm != null) {
                    val permissionStatus = vm.permissionStatus
                    // A permissionStatus of 1 resets the navigation stack and 0 asks for storage
                    // and camera permissions. Null or any other value does nothing.
                    if (permissionStatus == null || permissionStatus != 1) {
                        if (permissionStatus != null && permissionStatus == 0) {
                            val permissions = arrayOf(
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.CAMERA"
                            )
                            // The result is handed to CropPhotoPermissionFunction on the main
                            // thread, and the final value is discarded by a no-op consumer.
                            AppState.rxPermissions.request(*permissions)
                                .observeOn(AndroidSchedulers.mainThread())
                                .flatMap(CropPhotoPermissionFunction(vm))
                                .subscribe(UriNoopConsumer.INSTANCE)
                        }
                    } else {
                        FragmentNavigator.resetStack()
                    }
                }
            }
            3 -> {
                vm = this.viewModel
                if (vm != null) {
                    val photo = vm.photoItem
                    if (photo != null) {
                        // The source is copied to the cache first so its size can be checked
                        // before any decoding work.
                        val real = PhotoCapture.copyToCache(photo.photo.uri)
                        if (real == null)
                            return
                        // Integer division by 1024 twice yields whole megabytes, rounded down. A
                        // 15.9 MB file counts as 15 and passes, while 16 MB or more shows
                        // UploadErrorDialog.
                        val size = real.length() / 1024L / 1024L
                        if (size > 15L) {
                            DialogManager.enqueue(UploadErrorDialog())
                            return
                        }

                        val app = vm.app
                        val uri = photo.photo.uri
                        val cropState = photo.photo.cropState
                        var realImageFile: Bitmap? = null
                        val inputStream = app.contentResolver.openInputStream(uri)
                        if (inputStream != null) {
                            // If the stream can't be opened or decoding fails, realImageFile stays
                            // null and the original uri is uploaded unchanged.
                            realImageFile = inputStream.use { BitmapFactory.decodeStream(it) }
                            // Images whose shorter side is under 480 px skip rotation and
                            // cropping. They are still re-encoded as JPEG below because the bitmap
                            // is non-null.
                            if (realImageFile != null && Math.min(realImageFile.width, realImageFile.height) >= 480) {
                                val descriptor = app.contentResolver.openFileDescriptor(uri, "r")
                                val fileDescriptor =
                                    if (descriptor == null) null else descriptor.fileDescriptor
                                val exifInterface = FileInputStream(fileDescriptor).use { ExifInterface(it) }
                                descriptor?.close()
                                val orientationInt = exifInterface.getAttributeInt(
                                    ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_NORMAL
                                )
                                // Only the three pure rotations are handled. Mirrored and any
                                // other orientation values fall to 0 and leave the bitmap as
                                // decoded.
                                val angle = when (orientationInt) {
                                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                                    else -> 0
                                }

                                if (angle != 0) {
                                    val rotateMatrix = Matrix()
                                    rotateMatrix.postRotate(angle.toFloat())
                                    realImageFile = Bitmap.createBitmap(
                                        realImageFile, 0, 0, realImageFile.width,
                                        realImageFile.height, rotateMatrix, true
                                    )
                                }

                                // The crop runs in three steps that rebuild what the crop view
                                // showed. The bitmap is first fitted to the view's bitmap size,
                                // then scaled by the photo matrix, then cut at the crop rectangle
                                // shifted by the matrix translation.
                                val matrixVals = FloatArray(9)
                                cropState.photoMatrix.getValues(matrixVals)
                                // Scale the source to the size the bitmap had in the crop view
                                var dispScaleX = maxOf(
                                    cropState.settedBitmapWidth / realImageFile.width.toFloat(),
                                    cropState.settedBitmapHeight / realImageFile.height.toFloat()
                                )

                                var dispWidth = (realImageFile.width * dispScaleX).roundToInt()
                                var dispHeight = (realImageFile.height * dispScaleX).roundToInt()

                                var bmp = Bitmap.createScaledBitmap(realImageFile, dispWidth, dispHeight, true)

                                // The variable is reused here for the matrix's own x scale, which
                                // is applied to the already fitted bitmap, and the y scale is
                                // applied separately.
                                dispScaleX = matrixVals[Matrix.MSCALE_X]
                                val dispScaleY = matrixVals[Matrix.MSCALE_Y]

                                dispWidth = (bmp.width * dispScaleX).roundToInt()
                                dispHeight = (bmp.height * dispScaleY).roundToInt()

                                bmp = Bitmap.createScaledBitmap(bmp, dispWidth, dispHeight, true)

                                // The matrix translation is the image's offset inside the view, so
                                // negating it and adding the crop origin gives the crop origin in
                                // bitmap pixels. For example, transX -200 with crop.left 50 gives
                                // left 250.
                                val left = -matrixVals[Matrix.MTRANS_X] + cropState.crop.left
                                val top = -matrixVals[Matrix.MTRANS_Y] + cropState.crop.top
                                // The width and height are clamped to the crop size but never
                                // exceed the scaled bitmap's own size.
                                dispWidth = if (bmp.width <= cropState.crop.width()) {
                                    bmp.width
                                } else {
                                    cropState.crop.width()
                                }

                                if (bmp.height <= cropState.crop.height()) {
                                    dispHeight = bmp.height
                                } else {
                                    dispHeight = cropState.crop.height()
                                }

                                realImageFile = Bitmap.createBitmap(
                                    bmp, left.roundToInt(), top.roundToInt(),
                                    dispWidth, dispHeight
                                )
                            }
                        }

                        var imgUri = uri
                        if (realImageFile != null) {
                            val app2 = vm.app
                            // The file name comes from the current time in milliseconds, and the
                            // file is written at JPEG quality 100 before being exposed through the
                            // app's FileProvider authority.
                            val cacheDir = File("${app2.cacheDir.path}/imageCache/")
                            if (!cacheDir.exists())
                                cacheDir.mkdir()
                            val fileName = "${System.currentTimeMillis()}.jpg"
                            val outFile = File(cacheDir, fileName)
                            val fos = FileOutputStream(outFile)
                            realImageFile.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                            fos.flush()
                            fos.close()
                            imgUri = FileProvider.getUriForFile(app2, "${app2.packageName}.file.provider", outFile)
                                ?: Uri.EMPTY
                        }

                        val origin = PhotoCapture
                        // The processed image goes through copyToCache a second time, and the
                        // resulting file is both size-checked and uploaded.
                        val realUri = origin.copyToCache(imgUri)

                        if (realUri == null)
                            return

                        // The upload flags are switched before the request is sent, which hides
                        // the progress layout only while isUploaded is false and shows the upload
                        // text.
                        vm.isUploading.set(false)
                        vm.isUploaded.set(true)
                        val consumer = CropPhotoResultHandler(vm)
                        val realSize = realUri.length() / 1024L / 1024L
                        // This is the same whole-megabyte limit as before, now on the processed
                        // file. On failure the result handler is told false with no data before
                        // the error dialog is queued.
                        if (realSize > 15) {
                            consumer.invoke(false, null)
                            DialogManager.enqueue(UploadErrorDialog())
                            return
                        }
                        val owner = origin.requestManager
                        val requestService = owner.service
                        val name = realUri.name
                        // The cropped file is sent as form field "image" with media type
                        // image/jpg, and the request goes out through the token-adding request
                        // wrapper.
                        val body = realUri.asRequestBody("image/jpg".toMediaType())
                        val part = MultipartBody.Part.createFormData("image", name, body)
                        // Success first passes through PhotoUploadConsumer, and then both success
                        // and error reach the same CropPhotoResultHandler through their wrapper
                        // consumers.
                        owner.requestWithToken(requestService.uploadPhoto(part))
                            .doOnSuccess(PhotoUploadConsumer.INSTANCE)
                            .subscribe(PhotoUploadCallbackConsumer(consumer), ErrorCallbackConsumer4(consumer))
                    }
                }
            }
            // Position 4 is wired to confirmButton in executeBindings, so that button opens the
            // photo rules dialog.
            4 -> {
                vm = this.viewModel
                if (vm != null) {
                    DialogManager.enqueue(PhotoRulesDialogFragment())
                }
            }
        }
    }

    /**
     * The flags are copied and cleared under the lock, so changes that arrive during this pass set
     * fresh bits and trigger another pass rather than being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val vm = this.viewModel
        var pItem: PhotoListItem? = null
        var `progressLayout$VISIBILITY` = 0
        var `textView$VISIBILITY`: Int
        // 15 is the union of all four change bits. If none is set, neither observable is
        // re-registered and no view is touched.
        if (dirtyFlags and 15L != 0L) {
            if (dirtyFlags and 13L != 0L) {
                val isUploading = vm?.isUploading
                // Registration id 0 ties isUploading to onFieldChange. A null view model registers
                // null, which drops any earlier registration.
                this.updateRegistration(0, isUploading)
                val isUploading0 = isUploading?.get() ?: false
                if (dirtyFlags and 13L != 0L) {
                    dirtyFlags = dirtyFlags or (if (isUploading0) 32L else 16L)
                }

                // INVISIBLE (4) rather than GONE keeps the upload text's space in the layout
                // while an upload runs.
                `textView$VISIBILITY` = if (isUploading0) 4 else 0
            } else {
                `textView$VISIBILITY` = 0
            }

            // The photo item is read only when the view model changed or a full rebind is running,
            // which is the same mask that pushes it into cropPhotoView below.
            pItem = if (dirtyFlags and 12L != 0L && vm != null) vm.photoItem else null

            if (dirtyFlags and 14L != 0L) {
                val isUploaded = vm?.isUploaded
                // Registration id 1 ties isUploaded to onFieldChange.
                this.updateRegistration(1, isUploaded)
                val isUploaded0 = isUploaded?.get() ?: false
                if (dirtyFlags and 14L != 0L) {
                    dirtyFlags = dirtyFlags or (if (isUploaded0) 128L else 64L)
                }
                // progressLayout is GONE (8) unless isUploaded is true, in which case it keeps the
                // default 0 (VISIBLE). A null view model counts as false.
                if (!isUploaded0) {
                    `progressLayout$VISIBILITY` = 8
                }
            }
        } else {
            `textView$VISIBILITY` = 0
        }

        if (dirtyFlags and 12L != 0L) {
            this.cropPhotoView.setPhotoItem(pItem)
        }

        // Listeners and press feedback are set only on a full rebind, because they never depend on
        // the view model. The upload listener is attached to textView and the rules listener to
        // confirmButton.
        if (dirtyFlags and 8L != 0L) {
            this.imageView.setOnClickListener(this.backClickListener)
            BindingAdapters.setPressFeedback(this.imageView)
            this.cameraButton.setOnClickListener(this.cameraClickListener)
            this.confirmButton.setOnClickListener(this.rulesClickListener)
            this.textView.setOnClickListener(this.uploadClickListener)
        }

        if (dirtyFlags and 14L != 0L) {
            this.progressLayout.setVisibility(`progressLayout$VISIBILITY`)
        }

        if (dirtyFlags and 13L != 0L) {
            this.textView.setVisibility(`textView$VISIBILITY`)
        }
    }

    /**
     * Returns true while any flag bit waits for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    /**
     * This sets the flags to exactly 8 rather than OR-ing, and bit 8 alone still reaches every
     * branch because each mask includes it.
     */
    override fun invalidateAll() {
        synchronized(this) { this.mDirtyFlags = 8L }
        this.requestRebind()
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings, so 0 is
     * isUploading and 1 is isUploaded. Any other id is ignored.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return this.onChangeVmIsUploading(obj as ObservableBoolean?, fieldId)
            1 -> return this.onChangeVmIsUploaded(obj as ObservableBoolean?, fieldId)
            else -> return false
        }
    }

    /**
     * Field id 0 is the whole-object change that an ObservableBoolean reports when its value is
     * set. Other ids are not treated as changes.
     */
    private fun onChangeVmIsUploading(vmIsUploading: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 1L }
            return true
        }
        return false
    }

    private fun onChangeVmIsUploaded(vmIsUploaded: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 2L }
            return true
        }
        return false
    }

    /**
     * Returns false for any other id so the caller knows this binding has no such variable.
     * Setting the model marks bit 4 and schedules a rebind.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var bRet = true
        // 23 is the binding id of the view model variable
        if (23 == variableId) {
            this.viewModel = variable as CropPhotoVM?
            synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 4L }
            this.notifyPropertyChanged(23)
            this.requestRebind()
        } else {
            bRet = false
        }

        return bRet
    }
}
