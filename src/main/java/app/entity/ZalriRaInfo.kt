/*
 * Models three display states of a sharing feature and maps each one to a ShareState.
 */
package app.entity

import app.entity2.ShareKakaoInfoEntity
import app.entity2.ToDomainMapper
import app.model4.ShareState

sealed class ZalriRaInfo: ToDomainMapper<ShareState> {
    object Hidden : ZalriRaInfo()
    object Unavailable : ZalriRaInfo()
    /**
     * Even when isAvailable is false, this maps to ShareState.Required, carrying isAvailable and
     * both notes across rather than switching to Unshareable.
     */
    data class Required(
        val isAvailable: Boolean,
        val name: String,
        val publicKey:String,
        val unavailableNote: String?,
        val availableTimeNote: String?,
        val shareKakaoInfo: ShareKakaoInfoEntity
    ): ZalriRaInfo()

    override fun toDomainModel(): ShareState {
        /**
         * The when has no else branch, so a new subclass fails to compile until it is mapped here.
         * Unavailable maps to ShareState.Unshareable.
         */
        return when(this){
            Hidden -> ShareState.Hidden
            Unavailable -> ShareState.Unshareable
            is Required -> ShareState.Required(
                isAvailable = isAvailable,
                name = name,
                publicKey = publicKey,
                unavailableNote = unavailableNote,
                availableTimeNote = availableTimeNote,
                shareKakaoInfo = shareKakaoInfo.toDomainModel(),
            )
        }
    }
}
