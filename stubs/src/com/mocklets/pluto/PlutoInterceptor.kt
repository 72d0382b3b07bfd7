// Stand-in for com.mocklets.pluto.PlutoInterceptor (Pluto, an on-device debugging tool that is not
// served by the package registry). Pluto records each call for its debug screen; with no such
// screen here, the call passes through unchanged.
package com.mocklets.pluto

import okhttp3.Interceptor
import okhttp3.Response

class PlutoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
