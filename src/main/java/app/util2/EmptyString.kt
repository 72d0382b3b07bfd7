/*
 * Declares a top-level read-only property holding the empty string.
 */
package app.util2

val empty = ""
