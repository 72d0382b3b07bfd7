/*
 * Models deletion availability, where only Available, the deletable case, carries title and
 * content.
 */
package kr.mimevik.heydealer.model

sealed class CarDeletionInfoModel(val isDeletable: Boolean) {
    object UnAvailable : CarDeletionInfoModel(false)
    data class Available(val title: String, val content: String) : CarDeletionInfoModel(true)
}
