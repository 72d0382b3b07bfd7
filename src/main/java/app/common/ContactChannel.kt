/*
 * Two contact channels a contact can go through: media or phone.
 */
package app.common

enum class ContactChannel {
    MEDIA,
    PHONE,
}
