package app.register

import androidx.navigation.Navigator.Extras

interface Navigator {
    /**
     * extras may be omitted, in which case it arrives as null.
     */
    fun navigate(event: RegisterEvent, extras: Extras? = null)
}
