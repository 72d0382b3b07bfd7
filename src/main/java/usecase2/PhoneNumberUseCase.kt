/*
 * Passes a phone number straight to DeviceInfo and returns its result.
 */
package usecase2

import device.DeviceInfo

class PhoneNumberUseCase(private val device: DeviceInfo) {
    fun sendPhoneNumber(phoneNumber: String) = device.sendPhoneNumber(phoneNumber)
}
