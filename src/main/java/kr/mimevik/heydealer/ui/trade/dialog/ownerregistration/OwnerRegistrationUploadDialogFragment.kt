/*
 * A dialog that cannot be cancelled, for uploading an owner registration image, which reacts to
 * UiEvents sent by its view model. The view model's imagePathFlow drives the preview: each
 * non-null path is loaded into the image view, and a gallery pick feeds a new path back through
 * updateImagePath. On a successful upload the dialog shows a toast, notifies the first
 * ImagePickerHost it finds and dismisses itself. A Dismiss event opens the gallery picker, and
 * ShowReissueGuide opens the reissue dialog nested under this one.
 */
package kr.mimevik.heydealer.ui.trade.dialog.ownerregistration

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.DialogFragmentTemplate
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OwnerRegistrationUploadBinding
import host.ImagePickerHost
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.OwnerRegistrationInfoModel
import permission.PermissionType
import app.prefs.PermissionChecker
import app.util2.GalleryUtil
import app.util2.ImageLoader
import app.util2.Toaster

@AndroidEntryPoint
internal class OwnerRegistrationUploadDialogFragment :
    Hilt_OwnerRegistrationUploadDialogFragment<OwnerRegistrationUploadBinding, OwnerRegistrationUploadViewModel, OwnerRegistrationUploadViewModel.UiEvent>(
        R.layout.dialog_owner_registration_upload
    ) {

    override val viewModel: OwnerRegistrationUploadViewModel by viewModels()

    override fun handleEvent(event: OwnerRegistrationUploadViewModel.UiEvent) {
        when (event) {
            OwnerRegistrationUploadViewModel.UiEvent.UploadSucceeded -> {
                Toaster.showSuccessRes(R.string.owner_registration_upload_image_success)
                // The ?. skips the host notification when no host is found, but the dialog still
                // dismisses.
                findImagePickerHost()?.onUploadSucceeded()
                dismiss()
            }

            OwnerRegistrationUploadViewModel.UiEvent.Dismiss -> showImagePicker()

            is OwnerRegistrationUploadViewModel.UiEvent.ShowReissueGuide ->
                showReissueDialog(event.reissueUrl)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        // Null paths are skipped, so the preview keeps the last image that was loaded.
        lifecycleScope.launch {
            viewModel.imagePathFlow.collect { imagePath ->
                imagePath?.let {
                    ImageLoader.load(it).into(binding.imageView)
                }
            }
        }
    }

    /**
     * Candidates are checked in order: target fragment, then parent fragment, then activity. The
     * first that implements ImagePickerHost is used, so a parent host wins even when the activity
     * is also a host.
     */
    private fun findImagePickerHost(): ImagePickerHost? = when {
        targetFragment is ImagePickerHost -> targetFragment as ImagePickerHost
        parentFragment is ImagePickerHost -> parentFragment as ImagePickerHost
        activity is ImagePickerHost -> activity as ImagePickerHost
        else -> null
    }

    private suspend fun requestGalleryPermission() =
        PermissionChecker.checkGranted(requireActivity(), PermissionType.GALLERY.toPermission())

    /**
     * Launched in a coroutine because the permission check suspends. If permission is not granted,
     * no picker opens and the image path stays unchanged.
     */
    private fun showImagePicker() = lifecycleScope.launch {
        if (requestGalleryPermission()) {
            GalleryUtil.startSingleGallery(requireContext()) { uri ->
                viewModel.updateImagePath(uri.toString())
            }
        }
    }

    private fun showReissueDialog(reissueUrl: String) {
        // childFragmentManager nests the reissue dialog under this fragment.
        OwnerRegistrationReissueDialogFragment.show(childFragmentManager, reissueUrl)
    }

    companion object : DialogFragmentTemplate<OwnerRegistrationUploadDialogFragment>() {
        /**
         * The argument keys are plain string literals here, so any reader of these arguments must
         * use exactly these spellings.
         */
        fun show(
            fragmentManager: FragmentManager,
            carHashId: String,
            ownerRegistrationInfo: OwnerRegistrationInfoModel
        ) = show(
            fragmentManager,
            "KEY_CAR_HASH_ID" to carHashId,
            "KEY_OWNER_REGISTRATION_INFO" to ownerRegistrationInfo
        ) as OwnerRegistrationUploadDialogFragment
    }
}
