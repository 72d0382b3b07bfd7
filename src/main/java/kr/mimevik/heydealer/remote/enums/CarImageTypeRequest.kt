/*
 * Each owner document type pairs its value string with a URL path segment. NONE has an empty value
 * and the "images" path, and the others use "car_images".
 */
package kr.mimevik.heydealer.remote.enums

enum class CarImageTypeRequest(
    val value: String,
    val urlPath: String
) {
    NONE("", "images"),
    ID_CARD("id_card", "car_images"),
    OWNER_REGISTRATION("owner_registration", "car_images")
}
