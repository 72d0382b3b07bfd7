/*
 * Gives the text after the last dot in the file name, or empty if there is none; for example,
 * archive.tar.gz gives gz.
 */
package app.io

import java.io.File

val File.extension: String
	get() = name.substringAfterLast(delimiter = '.', missingDelimiterValue = "")
