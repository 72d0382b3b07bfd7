@file:JvmName("SavedStateHandleExtensionKt")

package app.binding.adapter

import androidx.lifecycle.SavedStateHandle

/**
 * 없으면 예외 오류처리시킴
 */
fun <T> SavedStateHandle.getRequired(key: String): T =
    get<T>(key) ?: throw IllegalArgumentException("SavedStateHandle[$key]에 값이 존재하지 않음")

/**
 * 없으면 defaultValue 반환
 */
fun <T> SavedStateHandle.getOrDefault(key: String, defaultValue: T): T = get<T>(key) ?: defaultValue
