/*
 * Plays Haptics patterns on the device vibrator, mapping cancel, pause and resume to fixed pattern
 * types.
 */
package app.util2

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import kr.mimevik.library.util.Haptics

class VibrationFeedback(context: Context) : Haptics {

    private val vibrator: Vibrator =
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    override fun cancel() {
        perform(Haptics.HapticType.SUCCESS)
    }

    override fun pause() {
        perform(Haptics.HapticType.INTERACT)
    }

    override fun resume() {
        perform(Haptics.HapticType.FAILURE)
    }

    override fun perform(type: Haptics.HapticType) {
        vibrate(type.timings, type.amplitudes)
    }

    /**
     * From API 26 the timings and amplitudes form one waveform; older versions ignore amplitudes
     * and use timings only. The -1 means the pattern does not repeat.
     */
    fun vibrate(timings: LongArray, amplitudes: IntArray) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitudes, -1))
        } else {
            vibrator.vibrate(timings, -1)
        }
    }

}
