package app.koin

import android.content.ComponentCallbacks
import jq.a_2
import jq.c_2

// KoinComponent이면 자신의 Koin을, 아니면 전역 Koin을 반환한다.
fun ComponentCallbacks.getKoin(): a_2 {
    return if (this is c_2) {
        this.getKoin()
    } else {
        kq.a_2.a().d()
    }
}
