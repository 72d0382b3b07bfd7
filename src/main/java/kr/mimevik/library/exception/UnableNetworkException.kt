/*
 * IOException subtype carrying no message or cause; callers match on its type.
 */
package kr.mimevik.library.exception

import java.io.IOException

class UnableNetworkException : IOException()
