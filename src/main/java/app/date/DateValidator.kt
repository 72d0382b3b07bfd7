/*
 * Contract for checking whether something holds on a given date.
 */
package app.date

import java.util.Date

interface DateValidator {

    fun isValidOn(date: Date): Boolean
}
