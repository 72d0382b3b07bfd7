package app.util2

/**
 * DefaultHolder's companion is the app's preference store under this name.
 */
typealias DefaultBase = PrefsStore
