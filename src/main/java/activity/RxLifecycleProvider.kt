/*
 * Contract for objects that supply an RxLifecycle transformer for tying an Rx stream to a
 * lifecycle.
 */
package activity

import com.trello.rxlifecycle2.LifecycleTransformer

interface RxLifecycleProvider {

    fun <T> lifecycle(): LifecycleTransformer<T>
}
