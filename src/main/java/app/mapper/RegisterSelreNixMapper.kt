/*
 * Maps RegisterSelreNixModel values to responses through the domain and entity conversions, and
 * maps lists element by element.
 */
package app.mapper

import app.entity.mapToEntity
import kr.mimevik.heydealer.model.RegisterSelreNixModel
import kr.mimevik.heydealer.remote.model.RegisterSelreNixResponse
import kr.mimevik.heydealer.remote.model.toRemote

fun List<RegisterSelreNixModel>.toRemoteList() = this.map {
    it.toRemote()
}

fun RegisterSelreNixModel.toRemote(): RegisterSelreNixResponse = this.toDomain().mapToEntity().toRemote()
