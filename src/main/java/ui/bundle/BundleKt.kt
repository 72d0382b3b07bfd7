/*
 * Builds a Bundle from key/value pairs and chooses the typed put method from each value's runtime
 * type. Checks run in a fixed order: null, primitives, Bundle, CharSequence, Parcelable, primitive
 * arrays, object arrays by element class, Serializable, and finally IBinder, Size and SizeF gated
 * by API level. Any other value throws IllegalArgumentException. A later pair with the same key
 * overwrites an earlier one, and a value matching several types takes the first branch; a String,
 * for example, goes in as a CharSequence.
 */
package ui.bundle

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

fun bundleOf(vararg pairs: Pair<String, Any?>) =
    Bundle(pairs.size).apply {
        pairs.forEach { (key, value) ->
            when (value) {
                null -> putString(key, null) // Any nullable type will suffice.

                // Scalars
                is Boolean -> putBoolean(key, value)

                is Byte -> putByte(key, value)
                is Char -> putChar(key, value)
                is Double -> putDouble(key, value)
                is Float -> putFloat(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Short -> putShort(key, value)

                // References
                is Bundle -> putBundle(key, value)

                is CharSequence -> putCharSequence(key, value)
                is Parcelable -> putParcelable(key, value)

                // Scalar arrays
                is BooleanArray -> putBooleanArray(key, value)

                is ByteArray -> putByteArray(key, value)
                is CharArray -> putCharArray(key, value)
                is DoubleArray -> putDoubleArray(key, value)
                is FloatArray -> putFloatArray(key, value)
                is IntArray -> putIntArray(key, value)
                is LongArray -> putLongArray(key, value)
                is ShortArray -> putShortArray(key, value)

                // Reference arrays
                is Array<*> -> {
                    // componentType is the array's declared element class, not the classes of its
                    // contents: an Array<Any> holding only strings has component Object, matches
                    // no branch and throws. It is never null here because value is an array.
                    val componentType = value::class.java.componentType!!
                    when {
                        Parcelable::class.java.isAssignableFrom(componentType) -> {
                            @Suppress("UNCHECKED_CAST")
                            putParcelableArray(key, value as Array<Parcelable>)
                        }

                        // This check comes before CharSequence so that an Array<String> is stored
                        // with putStringArray rather than as a CharSequence array.
                        String::class.java.isAssignableFrom(componentType) -> {
                            @Suppress("UNCHECKED_CAST")
                            putStringArray(key, value as Array<String>)
                        }

                        CharSequence::class.java.isAssignableFrom(componentType) -> {
                            @Suppress("UNCHECKED_CAST")
                            putCharSequenceArray(key, value as Array<CharSequence>)
                        }

                        // An Array<Int> has component java.lang.Integer, which is Serializable, so
                        // the whole array is stored as one Serializable value.
                        Serializable::class.java.isAssignableFrom(componentType) -> {
                            putSerializable(key, value)
                        }

                        else -> {
                            val valueType = componentType.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value array type $valueType for key \"$key\"",
                            )
                        }
                    }
                }

                // Last resort. Also we must check this after Array<*> as all array types are serializable.
                is Serializable -> putSerializable(key, value)

                else -> {
                    when {
                        // IBinder needs API 18 (JELLY_BEAN_MR2) and Size and SizeF need API 21
                        // (LOLLIPOP); on older devices these values reach the throwing branch.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && value is IBinder -> putBinder(key, value)
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && value is Size -> putSize(key, value)
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && value is SizeF -> putSizeF(key, value)

                        else -> {
                            val valueType = value::class.java.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value type $valueType for key \"$key\"",
                            )
                        }
                    }
                }
            }
        }
    }
