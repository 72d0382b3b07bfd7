/*
 * Pairs a part name with a repair type from the library's enum, parsed by Gson, and converts it to
 * and from the entity. The part string copies across directly, while the repair value goes through
 * the enum's toData or toRemote.
 */
package kr.mimevik.heydealer.remote.model


import app.model.DataConvertible
import kr.mimevik.library.remote.enums.SelreNixTypeResponse
import kr.mimevik.library.remote.enums.toRemote

import app.entity.RegisterSelreNixEntity

import com.google.gson.annotations.SerializedName

data class RegisterSelreNixResponse(
    @SerializedName("part") val part: String,
    @SerializedName("repair") val repair: SelreNixTypeResponse
) : DataConvertible<RegisterSelreNixEntity> {
    override fun toData(): RegisterSelreNixEntity = RegisterSelreNixEntity(
        part = part,
        repair = repair.toData()
    )
}

/**
 * Builds this response type from an entity, reusing the library enum's toRemote for the repair
 * value.
 */
fun RegisterSelreNixEntity.toRemote(): RegisterSelreNixResponse = RegisterSelreNixResponse(
    part = part,
    repair = repair.toRemote()
)
