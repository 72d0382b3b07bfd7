/*
 * Exposes the upload flag and image list of MultiImageUploadView as getter and setter pairs for
 * data binding, each with a change listener that calls the binding's onChange whenever the view
 * invokes its callback.
 */
@file:JvmName("ImageViewExtensionsKt")

package kr.mimevik.library.ui.common.image

import androidx.databinding.InverseBindingListener
import kr.mimevik.library.model.ImageModel

fun MultiImageUploadView.getImageUploading(): Boolean = isImageUploading

fun MultiImageUploadView.getCurrentImages(): List<ImageModel> = currentImages

fun MultiImageUploadView.setFooterItemLayout(layoutRes: Int) {
    setupFooterItemLayout(layoutRes)
}

fun MultiImageUploadView.setImageUploading(value: Boolean?) {
    // A null value leaves the current flag untouched instead of resetting it to false.
    isImageUploading = value ?: return
}

fun MultiImageUploadView.setImagesUploadingChangedListener(listener: InverseBindingListener) {
    // Replaces any earlier callback, and the view invokes it after each uploading value it
    // collects from the view model.
    imagesUploadingChangedListener = {
        listener.onChange()
    }
}

fun MultiImageUploadView.setCurrentImages(images: List<ImageModel>?) {
    // A null list is ignored, so the view keeps its images and imagesChangedListener does not
    // fire.
    currentImages = images ?: return
}

fun MultiImageUploadView.setImagesChangedListener(listener: InverseBindingListener) {
    imagesChangedListener = {
        listener.onChange()
    }
}
