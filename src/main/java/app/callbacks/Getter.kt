package app.callbacks

/**
 * Anything that hands out values of type V: a plain supplier or a keyed lookup.
 */
interface Getter<V>
