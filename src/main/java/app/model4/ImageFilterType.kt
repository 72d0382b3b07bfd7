/*
 * Enumerates two image filter values, PHOTO and ALL, carrying no data.
 */
package app.model4

enum class ImageFilterType {
    PHOTO, ALL
}
