/*
 * Declares a no-argument callback type passed on to TokenAuthenticator.
 */
package api

interface UserNotFoundHandler : () -> Unit
