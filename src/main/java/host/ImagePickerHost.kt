package host

/**
 * A host told that the images picked in a dialog were uploaded.
 */
interface ImagePickerHost {
    fun onUploadSucceeded()
}
