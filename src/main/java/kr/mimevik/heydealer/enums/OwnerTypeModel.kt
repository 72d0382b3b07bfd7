/*
 * Owner types, each with its lowercase identifying string.
 */
package kr.mimevik.heydealer.enums

enum class OwnerTypeModel(val type: String) {
    CUSTOMER("customer"),
    DEALER("dealer")
}
