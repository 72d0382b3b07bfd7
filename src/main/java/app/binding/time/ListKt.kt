/*
 * takeFirst returns a sublist view or the list itself. splitLast with size 5 and count 2 gives the
 * first 3 and the last 2.
 */
@file:JvmName("ListKt")

package app.binding.time

fun <E> List<E>.takeFirst(count: Int): List<E> =
    if (this.size > count) this.subList(0, count) else this

fun <E> List<E>.splitLast(count: Int): Pair<List<E>, List<E>> =
    (size - count).coerceAtLeast(0).let { subCount ->
        take(subCount) to takeLast(count)
    }
