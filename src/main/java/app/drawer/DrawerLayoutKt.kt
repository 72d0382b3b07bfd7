/*
 * Extension helpers open, close and toggle a DrawerLayout's drawer through one fixed gravity
 * constant, skipping the call when it is already in the wanted state; setDrawerLocked maps its
 * flag to two fixed lock modes.
 */
package app.drawer

import androidx.drawerlayout.widget.DrawerLayout

fun DrawerLayout.closeDrawer() {
    if (isDrawerOpen()) {
        closeDrawer(8388611)
    }
}

fun DrawerLayout.isDrawerOpen(): Boolean {
    return isDrawerOpen(8388611)
}

fun DrawerLayout.openDrawer() {
    if (!isDrawerOpen()) {
        openDrawer(8388611)
    }
}

fun DrawerLayout.setDrawerLocked(locked: Boolean) {
    setDrawerLockMode(
        if (locked) {
            1
        } else {
            0
        }
    )
}

fun DrawerLayout.toggleDrawer() {
    if (isDrawerOpen()) {
        closeDrawer()
    } else {
        openDrawer()
    }
}
