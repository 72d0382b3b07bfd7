package app.util2

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventSubjectTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun eachPostedEventReachesOneObserverOnceEvenAcrossResubscription() {
        val subject = EventSubject<String>()
        val owner = Owner()
        val first = mutableListOf<String>()
        val second = mutableListOf<String>()

        subject.observe(owner) { first += it }
        subject.postResult("navigate")
        ShadowLooper.idleMainLooper()
        // A screen that observes again (for example after being recreated) does not see the
        // event a second time.
        subject.observe(owner) { second += it }
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("navigate"), first)
        assertEquals(emptyList<String>(), second)

        subject.postResult("toast")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("toast"), (first + second).drop(1))
    }

    @Test
    fun anEventPostedWhileTheScreenIsStoppedArrivesWhenItIsActiveAgain() {
        val subject = EventSubject<Int>()
        val owner = Owner().apply { registry.currentState = Lifecycle.State.CREATED }
        val received = mutableListOf<Int>()
        subject.observe(owner) { received += it }

        subject.postResult(1)
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<Int>(), received)

        owner.registry.currentState = Lifecycle.State.STARTED
        assertEquals(listOf(1), received)
    }
}
