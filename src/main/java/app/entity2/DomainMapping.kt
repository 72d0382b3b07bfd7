package app.entity2

import io.reactivex.Single

fun <EntityModel : ToDomainMapper<DomainModel>, DomainModel> List<EntityModel>.toDomainList(): List<DomainModel> {
    return map {
        it.toDomainModel()
    }
}

fun <EntityModel, DomainModel> Single<EntityModel>.toDomainFlow(): Single<DomainModel> {
    return map {
        it.toDomainModel<EntityModel, DomainModel>()
    }
}

// Converts a mapper, a list of mappers or a plain value to its domain form.
fun <EntityModel, DomainModel> EntityModel.toDomainModel(): DomainModel {
    val dataModel = this
    // Any other type, including null, Double and Float, throws. Nested lists are converted
    // recursively.
    val domainModel = when (dataModel) {
        is ToDomainMapper<*> -> {
            dataModel.toDomainModel()
        }

        is List<*> -> {
            dataModel.map {
                it.toDomainModel<Any?, Any?>()
            }
        }

        is Unit,
        is Boolean,
        is Int,
        is String,
        is Byte,
        is Short,
        is Long,
        is Char -> { dataModel }

        else -> throw IllegalArgumentException("DataModel은 DataMapper<>, List<DataMapper<>>, Unit중 하나여야 함")
    }
    // The cast is unchecked because of type erasure, so a wrong DomainModel fails only where the
    // result is used.
    @Suppress("UNCHECKED_CAST")
    return domainModel as DomainModel
}
