/*
 * Always reports false; neither the receiver nor the context is read.
 */
@file:JvmName("PlutoExtensionKt")

package app.binding.adapter

import android.content.Context
import com.mocklets.pluto.Pluto

fun Pluto.isEnabled(context: Context): Boolean = false
