package app.koin

import android.content.ComponentCallbacks
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

// KoinComponent이면 자신의 Koin을, 아니면 전역 Koin을 반환한다.
fun ComponentCallbacks.getKoin(): Koin {
    return if (this is KoinComponent) {
        this.getKoin()
    } else {
        GlobalContext.get()
    }
}
