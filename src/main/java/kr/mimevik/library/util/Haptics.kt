/*
 * Declares a haptic feedback API with perform, cancel, pause and resume, a fixed set of waveform
 * patterns, and a lookup that gets the bound implementation from the Hilt application component.
 */
package kr.mimevik.library.util

import dagger.hilt.android.EntryPointAccessors
import android.content.Context
import app.util2.ErrorHandler

/**
 * haptic 피드백을 실행하기 위한 API.
 */
interface Haptics {
    fun perform(type: HapticType)

    fun cancel()

    fun pause()

    fun resume()

    /**
     * timings and amplitudes are paired by index, so each constant keeps both arrays the same
     * length.
     */
    enum class HapticType(val timings: LongArray, val amplitudes: IntArray, val description: String) {
        SUCCESS(
            timings = longArrayOf(0, 20, 80, 30),
            amplitudes = intArrayOf(0, 48, 0, 80),
            description = "success"
        ),

        WARNING(
            timings = longArrayOf(0, 20, 40, 20),
            amplitudes = intArrayOf(0, 96, 0, 64),
            description = "warning"
        ),

        FAILURE(
            timings = longArrayOf(0, 20, 40, 20, 40, 30, 30, 60),
            amplitudes = intArrayOf(0, 64, 0, 64, 0, 120, 0, 64),
            description = "failure"
        ),

        INTERACT(
            timings = longArrayOf(0, 10),
            amplitudes = intArrayOf(0, 72),
            description = "interact"
        );

        companion object HapticTypeLookup {
            /**
             * An unknown description such as "tap" reports an error and falls back to INTERACT
             * instead of throwing.
             */
            fun findByDescription(description: String): HapticType = values().find {
                it.description == description
            } ?: INTERACT.also {
                ErrorHandler.handleError(
                    IllegalArgumentException("[존재할 수 없는 case]Haptic type에 정의되지 않은 값을 찾으려고 함: $description")
                )
            }
        }
    }

    interface HapticsProvider {
        fun getHaptics(): Haptics
    }

    companion object HapticsLocator {
        /**
         * This works only if HapticsProvider is exposed as a Hilt entry point; fromApplication
         * resolves the component through the context's application.
         */
        fun getHaptics(context: Context): Haptics =
            EntryPointAccessors.fromApplication(context, HapticsProvider::class.java).getHaptics()
    }
}
