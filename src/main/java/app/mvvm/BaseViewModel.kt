/*
 * Abstract app-level view model that passes its ViewEvent type through to LibraryViewModel.
 */
package app.mvvm

import activity.ViewEvent
import kr.mimevik.library.mvvm.LibraryViewModel

abstract class BaseViewModel<VE : ViewEvent> : LibraryViewModel<VE>()
