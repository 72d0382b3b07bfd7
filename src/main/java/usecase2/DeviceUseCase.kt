/*
 * Wraps a DeviceInfo instance and declares no members that use it.
 */
package usecase2

import device.DeviceInfo

class DeviceUseCase(private val device: DeviceInfo)
