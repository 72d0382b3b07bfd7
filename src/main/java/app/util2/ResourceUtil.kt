/*
 * Checks whether an id names an existing app resource; null or any lookup failure gives false.
 */
package app.util2

import app.BaseApplication

object ResourceUtil {

    fun isValidResourceId(resourceId: Int?): Boolean {
        return runCatching {
            resourceId != null && BaseApplication.instance.resources.getResourceName(resourceId) != null
        }.getOrDefault(false)
    }

}
