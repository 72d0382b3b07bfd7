package app.random

import app.platform.PlatformSupport
import java.io.Serializable

/**
 * Base for random number sources. The [Default] companion delegates to the platform's default source.
 */
abstract class RandomBase {

  /**
   * Returns the next value from this source.
   */
  abstract fun next(): Int

  companion object Default : RandomBase(), Serializable {
    /**
     * Captured once when the companion initializes; every next() call reuses this source.
     */
    private val default = PlatformSupport.instance.defaultRandom()

    override fun next(): Int {
      return default.next()
    }

    /**
     * Serializes as a marker that resolves back to the [Default] singleton.
     */
    private fun writeReplace(): Any = SerializedDefault

    // Keeps [Default] a singleton after deserialization
    private object SerializedDefault : Serializable {
      /**
       * Kept fixed so previously written forms of this marker still deserialize.
       */
      private const val serialVersionUID = 0L

      /**
       * Returning the existing companion means no second Default instance ever exists.
       */
      private fun readResolve(): Any = RandomBase.Default
    }
  }
}
