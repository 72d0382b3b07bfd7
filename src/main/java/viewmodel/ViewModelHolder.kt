package viewmodel

import activity.Singleton
import kr.mimevik.library.mvvm.LibraryViewModel

/**
 * The view model of a screen that keeps no state of its own: it carries only the events every
 * screen shares (finish, toast, haptic, loading) and posts none of its own.
 */
class ViewModelHolder : LibraryViewModel<Singleton>()
