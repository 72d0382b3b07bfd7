package adapter

import android.content.Intent
import androidx.core.os.bundleOf

/**
 * Puts a value of any type a Bundle can hold; a value of another type throws
 * IllegalArgumentException.
 */
fun Intent.putExtra(key: String, value: Any?): Intent = putExtras(bundleOf(key to value))
