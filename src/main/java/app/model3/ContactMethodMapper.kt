/*
 * Maps each ContactChannel constant to the ContactMethod of the same name, one to one.
 */
package app.model3

import app.common.ContactChannel

fun ContactChannel.toContactMethod() = when (this) {
    ContactChannel.MEDIA -> ContactMethod.MEDIA
    ContactChannel.PHONE -> ContactMethod.PHONE
}
