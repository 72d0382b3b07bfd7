/*
 * Copies the three fields of a BankInfo into a BankModel unchanged.
 */
package kr.mimevik.heydealer.model

import app.model4.BankInfo

fun BankInfo.toPresentation() =
    BankModel(
        name = this.name,
        code = this.code,
        imageUrl = this.imageUrl,
    )
