/*
 * Contact options on the model side; ContactChannel.toContactMethod produces these constants.
 */
package app.model3

enum class ContactMethod {
    MEDIA,
    PHONE
}
