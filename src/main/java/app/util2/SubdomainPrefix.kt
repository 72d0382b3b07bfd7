package app.util2

/**
 * Prefix of the web pages' host names for the server the app talks to: empty for the production
 * hosts (a test server's hosts would carry their own prefix here).
 */
fun subdomainPrefix(): String = ""
