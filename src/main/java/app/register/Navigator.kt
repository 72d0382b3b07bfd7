package app.register

import app.res.ids.SortType

interface Navigator {
    /**
     * sortOption may be omitted, in which case it arrives as null.
     */
    fun navigate(event: RegisterEvent, sortOption: SortType.SortOption? = null)
}
