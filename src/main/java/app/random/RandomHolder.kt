/*
 * Serves getRandom from the Random held by its own RandomStorage.
 */
package app.random

import java.util.Random

class RandomHolder : RandomImplBase() {
  private val randomStorage = RandomStorage()
  override fun getRandom(): Random {
    return randomStorage.get()
  }
}
