/*
 * Maps advanced options to response objects through the domain and entity conversions. The list
 * version converts each element and returns null for a null list.
 */
package app.mapper

import app.entity2.toAdvancedOptionEntity
import kr.mimevik.library.model.AdvancedOptionModel
import kr.mimevik.library.model.toDomain
import kr.mimevik.library.remote.model.AdvancedOptionResponse
import kr.mimevik.library.remote.model.toRemote

fun List<AdvancedOptionModel>?.toRemoteList(): List<AdvancedOptionResponse>? = this?.map { it.toRemote() }

fun AdvancedOptionModel.toRemote(): AdvancedOptionResponse = this.toDomain().toAdvancedOptionEntity().toRemote()
