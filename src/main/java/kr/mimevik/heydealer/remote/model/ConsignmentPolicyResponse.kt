package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.ConsignmentPolicyEntity
import com.google.gson.annotations.SerializedName

/**
 * 탁송 정책 응답
 *
 * @property isRequired 탁송 필수 여부
 * @property addressNote 주소 안내사항
 * @property accountNumberNote 계좌번호 안내사항
 */
data class ConsignmentPolicyResponse(

    @SerializedName("is_required") val isRequired: Boolean,

    @SerializedName("address_note") val addressNote: String,

    @SerializedName("account_number_note") val accountNumberNote: String

) : DataConvertible<ConsignmentPolicyEntity> {

    /**
     * Fields are copied by name, so reordering the entity's parameters cannot swap the two note
     * strings.
     */
    override fun toData(): ConsignmentPolicyEntity =
        ConsignmentPolicyEntity(
            isRequired = isRequired,
            addressNote = addressNote,
            accountNumberNote = accountNumberNote
        )

}
