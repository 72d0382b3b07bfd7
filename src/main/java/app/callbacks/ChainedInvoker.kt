/*
 * Joins Invoker's vararg call with c_2, both producing the same result type R.
 */
package app.callbacks

import tg.c_2

interface ChainedInvoker<R> : Invoker<R>, c_2<R>
