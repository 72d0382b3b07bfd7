/*
 * Copies a KakaoAuth's hashId and timeout into a KakaoAuthModel unchanged.
 */
package kr.mimevik.heydealer.model

import app.model4.KakaoAuth

fun KakaoAuth.toPresentation(): KakaoAuthModel {
    return KakaoAuthModel(
        hashId = this.hashId,
        timeout = this.timeout
    )
}
