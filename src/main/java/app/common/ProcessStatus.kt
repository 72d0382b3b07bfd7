/*
 * Process states; COMPLETED and CANCELLED are declared before PENDING and PROCEEDING.
 */
package app.common

enum class ProcessStatus {
    COMPLETED,
    CANCELLED,
    PENDING,
    PROCEEDING,
}
