/*
 * Wraps validDuration as a kotlin.time Duration.
 */
package app.model4

import kotlin.time.Duration

data class VerifyCode(val validDuration: Duration)
