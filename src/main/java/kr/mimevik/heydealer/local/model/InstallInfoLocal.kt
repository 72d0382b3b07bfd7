/*
 * Sealed pair of timestamp kinds. toData chooses the TimeValue subtype from which subclass holds
 * the time string.
 */
package kr.mimevik.heydealer.local.model

import app.model.DataConvertible
import app.entity.TimeValue

sealed class InstallInfoLocal(
    val time: String
) : DataConvertible<TimeValue> {

    /**
     * The when is exhaustive over the sealed subclasses, so adding a subclass forces a new branch
     * here.
     */
    override fun toData(): TimeValue = when (this) {
        is Install -> {
            // Install maps to StartTime and Update maps to EndTime, with the string passed through
            // unchanged.
            TimeValue.StartTime(this.time)
        }

        is Update -> {
            TimeValue.EndTime(this.time)
        }
    }

    class Install(
        time: String
    ) : InstallInfoLocal(time)

    class Update(
        time: String
    ) : InstallInfoLocal(time)
}
