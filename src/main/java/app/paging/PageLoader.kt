/*
 * Loads the given page, then reports through onLoad whether further pages should be requested.
 */
package app.paging

interface PageLoader {
    fun loadPage(page: Int, onLoad: (Boolean) -> Unit)
}
