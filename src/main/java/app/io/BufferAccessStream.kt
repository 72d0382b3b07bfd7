/*
 * Exposes the backing array of a byte output stream without the copy that toByteArray makes.
 */
package app.io

import java.io.ByteArrayOutputStream

private class BufferAccessStream(size: Int) : ByteArrayOutputStream(size) {
	/**
	 * The array can be longer than the written data; only the first size() bytes are valid.
	 */
	fun getBuffer(): ByteArray = buf
}
