/*
 * Passes a URL to DeviceInfo to open, with newTask defaulting to true.
 */
package usecase2

import device.DeviceInfo

class UrlUseCase(private val device: DeviceInfo) {
    fun openUrl(url: String, newTask: Boolean = true) = device.openUrl(url, newTask)
}
