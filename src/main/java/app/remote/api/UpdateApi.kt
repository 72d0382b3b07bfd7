package app.remote.api

import gr.f_2
import kr.mimevik.library.remote.model.UpdateInfoResponse

internal interface UpdateApi
{
    // This is a suspending call, so it must be invoked from a coroutine.
    @f_2("check_version/")
    suspend fun checkVersion(): UpdateInfoResponse
}
