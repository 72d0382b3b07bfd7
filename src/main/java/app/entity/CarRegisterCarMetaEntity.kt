package app.entity

import app.common.CarFilterLevel
import app.entity2.ToDomainMapper
import app.model4.CarRegisterCarMeta

data class CarRegisterCarMetaEntity(
    val brand: RegisterBrandEntity
) : ToDomainMapper<Map<CarFilterLevel, CarRegisterCarMeta>> {
    /**
     * The shared supertype lets all five levels sit in one map. Its hashId and name are the only
     * fields copied into the result.
     */
    private interface Identifiable {
        val hashId: String
        val name: String
    }

    data class RegisterBrandEntity(
        override val hashId: String,
        override val name: String,
        val modelGroup: RegisterModelGroupEntity?
    ) : Identifiable {

        data class RegisterModelGroupEntity(
            override val hashId: String,
            override val name: String,
            val model: RegisterModelEntity?
        ) : Identifiable {

            data class RegisterModelEntity(
                override val hashId: String,
                override val name: String,
                val grade: RegisterGradeEntity?
            ) : Identifiable {

                data class RegisterGradeEntity(
                    override val hashId: String,
                    override val name: String,
                    val detail: RegisterDetailEntity?
                ) : Identifiable {

                    data class RegisterDetailEntity(
                        override val hashId: String,
                        override val name: String
                    ) : Identifiable
                }
            }
        }
    }

    // Levels missing from the selection chain are left out of the result.
    override fun toDomainModel(): Map<CarFilterLevel, CarRegisterCarMeta> = mapOf<CarFilterLevel, Identifiable?>(
        CarFilterLevel.BRAND to brand,
        CarFilterLevel.MODEL_GROUP to brand.modelGroup,
        CarFilterLevel.MODEL to brand.modelGroup?.model,
        CarFilterLevel.GRADE to brand.modelGroup?.model?.grade,
        CarFilterLevel.DETAIL to brand.modelGroup?.model?.grade?.detail
    ).filterValues {
        // Filtering comes before mapValues so the !! below never sees null. For example, a brand
        // whose modelGroup has a null model gives a map with only BRAND and MODEL_GROUP.
        it != null
    }.mapValues { value ->
        value.value!!.let { CarRegisterCarMeta(hashId = it.hashId, name = it.name) }
    }
}
