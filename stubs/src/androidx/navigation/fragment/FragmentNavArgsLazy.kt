// Stand-in for navigation-fragment-ktx's Fragment.navArgs() (the registry serves no 2.3.5 copy of
// that library): the fragment's arguments, read through the Args class's static fromBundle.
package androidx.navigation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import kotlin.reflect.KClass

inline fun <reified Args : NavArgs> Fragment.navArgs(): Lazy<Args> = FragmentNavArgsLazy(Args::class) {
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
}

class FragmentNavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val argumentProducer: () -> Bundle
) : Lazy<Args> {
    private var cached: Args? = null

    override val value: Args
        get() {
            var args = cached
            if (args == null) {
                @Suppress("UNCHECKED_CAST")
                args = navArgsClass.java.getMethod("fromBundle", Bundle::class.java)
                    .invoke(null, argumentProducer()) as Args
                cached = args
            }
            return args
        }

    override fun isInitialized(): Boolean = cached != null
}
