// Stand-in for TedPermission (gun0912, the coroutine flavour is not served): the outcome of a
// permission check, with the permissions that were not granted.
package com.gun0912.tedpermission

class TedPermissionResult(val deniedPermissions: List<String>) {
    val isGranted: Boolean
        get() = deniedPermissions.isEmpty()
}
