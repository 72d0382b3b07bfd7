// Stand-in for TedPermission's result (gun0912 tedpermission, not served): the permissions that
// were not granted; granted when there are none.
package com.gun0912.tedpermission

class TedPermissionResult(val deniedPermissions: List<String>) {
    fun isGranted(): Boolean = deniedPermissions.isEmpty()
}
