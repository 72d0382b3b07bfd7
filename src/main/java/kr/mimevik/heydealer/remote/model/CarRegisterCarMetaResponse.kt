/*
 * Maps a server JSON description of a car's chosen classification into entity objects, as a chain
 * of nested levels: brand, model group, model, grade and detail. Gson fills each level from its
 * snake_case keys, and calling toData on the root converts the whole chain top-down, each level
 * building its entity from its own hash id and name plus the converted child. Only the brand is
 * required; every deeper level is nullable, and conversion stops at the first missing one.
 */
package kr.mimevik.heydealer.remote.model

import app.model.DataConvertible
import app.entity.CarRegisterCarMetaEntity
import com.google.gson.annotations.SerializedName

data class CarRegisterCarMetaResponse(
    @SerializedName("brand")
    val brand: RegisterBrandMetaResponse
): DataConvertible<CarRegisterCarMetaEntity> {

    /**
     * The brand is declared non-null, so the root entity always receives a converted brand, and
     * building it converts the whole chain beneath.
     */
    override fun toData() = CarRegisterCarMetaEntity(brand.toData())

    data class RegisterBrandMetaResponse(
        @SerializedName("hash_id")
        val hashId: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("model_group")
        val modelGroup: RegisterModelGroupResponse?
    ): DataConvertible<CarRegisterCarMetaEntity.RegisterBrandEntity> {

        // The safe call passes null through when model_group is missing; for example, JSON with a
        // brand but no model_group yields a brand entity whose model group is null, and nothing
        // deeper is built.
        override fun toData() = CarRegisterCarMetaEntity.RegisterBrandEntity(hashId, name, modelGroup?.toData())

        data class RegisterModelGroupResponse(
            @SerializedName("hash_id")
            val hashId: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("model")
            val model: RegisterModelResponse?
        ): DataConvertible<CarRegisterCarMetaEntity.RegisterBrandEntity.RegisterModelGroupEntity> {

            // Same pattern one level down: a missing model leaves the model-group entity's model
            // null.
            override fun toData() =
                CarRegisterCarMetaEntity.RegisterBrandEntity.RegisterModelGroupEntity(hashId, name, model?.toData())

            data class RegisterModelResponse(
                @SerializedName("hash_id")
                val hashId: String,
                @SerializedName("name")
                val name: String,
                @SerializedName("grade")
                val grade: RegisterGradeResponse?
            ): DataConvertible<CarRegisterCarMetaEntity.RegisterBrandEntity.RegisterModelGroupEntity.RegisterModelEntity> {

                // The grade converts only when present, so a chain can end at the model.
                override fun toData() =
                    CarRegisterCarMetaEntity.RegisterBrandEntity.RegisterModelGroupEntity.RegisterModelEntity(
                        hashId, name, grade?.toData()
                    )

                data class RegisterGradeResponse(
                    @SerializedName("hash_id")
                    val hashId: String,
                    @SerializedName("name")
                    val name: String,
                    @SerializedName("detail")
                    val detail: RegisterDetailResponse?
                ): DataConvertible<CarRegisterCarMetaEntity.RegisterBrandEntity.RegisterModelGroupEntity.RegisterModelEntity.RegisterGradeEntity> {

                    // The detail is the deepest optional level; when it is absent, the grade
                    // entity carries null.
                    override fun toData() =
                        CarRegisterCarMetaEntity.RegisterBrandEntity.RegisterModelGroupEntity.RegisterModelEntity.RegisterGradeEntity(
                            hashId, name, detail?.toData()
                        )

                    // The leaf level has no child, so its entity is built from the hash id and
                    // name alone.
                    data class RegisterDetailResponse(
                        @SerializedName("hash_id")
                        val hashId: String,
                        @SerializedName("name")
                        val name: String
                    ): DataConvertible<CarRegisterCarMetaEntity.RegisterBrandEntity.RegisterModelGroupEntity.RegisterModelEntity.RegisterGradeEntity.RegisterDetailEntity> {

                        override fun toData() =
                            CarRegisterCarMetaEntity.RegisterBrandEntity.RegisterModelGroupEntity.RegisterModelEntity.RegisterGradeEntity.RegisterDetailEntity(
                                hashId, name
                            )
                    }
                }
            }
        }
    }
}
