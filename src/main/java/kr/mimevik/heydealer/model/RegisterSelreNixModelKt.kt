/*
 * Builds a RegisterSelreNixModel from a domain SelreNixRecord, copying part and converting repair
 * with the library enum mapper.
 */
package kr.mimevik.heydealer.model

import app.model4.SelreNixRecord
import kr.mimevik.library.enums.toPresentation

fun SelreNixRecord.toPresentation(): RegisterSelreNixModel {
    return RegisterSelreNixModel(
        part,
        repair.toPresentation()
    )
}
