/*
 * Result states: default, success or error.
 */
package cardetail

enum class ResultState {
    DEFAULT,
    SUCCESS,
    ERROR
}
