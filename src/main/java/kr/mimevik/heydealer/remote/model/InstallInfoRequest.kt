/*
 * Pairs a time string with an install type, and each subclass fixes that type: Install uses
 * INSTALL and Update uses UPDATE.
 */
package kr.mimevik.heydealer.remote.model

import kr.mimevik.heydealer.remote.enums.InstallTypeRequest

sealed class InstallInfoRequest(
        val time: String,
        val type: InstallTypeRequest
) {
    class Install(time: String) : InstallInfoRequest(time, InstallTypeRequest.INSTALL)
    class Update(time: String) : InstallInfoRequest(time, InstallTypeRequest.UPDATE)
}
