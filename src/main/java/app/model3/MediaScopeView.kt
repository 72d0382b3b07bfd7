/*
 * Media scope for the view, built from ImageFilterType by toMediaScopeView.
 */
package app.model3

enum class MediaScopeView {
    ALL, PHOTO
}
