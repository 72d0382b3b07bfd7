/*
 * Stand-in for the Kakao SDK's com.kakao.sdk.common.KakaoSdk (a sign-in/share service; not served
 * by the registry): keeps the app key it is initialized with.
 */
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    lateinit var appKey: String
        private set

    fun init(context: Context, appKey: String) {
        this.appKey = appKey
    }
}
