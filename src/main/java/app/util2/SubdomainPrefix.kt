package app.util2

/**
 * Prefix of the web pages' host names for the server the app talks to: the same [empty] prefix
 * the other page URLs carry (empty for the production hosts).
 */
fun subdomainPrefix(): String = empty
