/*
 * Builds an AuthModel from an Auth, converting its user through toPresentation.
 */
package kr.mimevik.heydealer.model

import app.model4.Auth

internal fun Auth.toPresentation() = AuthModel(
    token = this.token,
    user = this.user.toPresentation()
)
