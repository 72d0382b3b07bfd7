@file:JvmName("InstallInfoRequestKt")

package kr.mimevik.heydealer.remote.model

import app.entity.TimeValue

/**
 * StartTime gives Install and EndTime gives Update, with no else branch.
 */
fun TimeValue.toRemote(): InstallInfoRequest {
    return when (this) {
        is TimeValue.StartTime -> InstallInfoRequest.Install(time)
        is TimeValue.EndTime -> InstallInfoRequest.Update(time)
    }
}
