/*
 * Returns the calling thread's ThreadLocalRandom from its override instead of holding a Random of
 * its own.
 */
package app.random2

import app.random.a_2
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : a_2() {
    override fun c(): Random {
        return ThreadLocalRandom.current()
    }
}
