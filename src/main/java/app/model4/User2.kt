/*
 * A user known only by its hash id, compared by value.
 */
package app.model4

data class User2(val hashId: String)
