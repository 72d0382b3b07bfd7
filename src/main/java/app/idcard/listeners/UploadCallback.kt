package app.idcard.listeners

/**
 * A host told that the ID card images were handed in.
 */
interface UploadCallback {
    fun onUploadComplete()
}
