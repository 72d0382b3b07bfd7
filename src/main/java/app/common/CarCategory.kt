/*
 * Fixed set of six car categories, ending with the ETC entry.
 */
package app.common

enum class CarCategory {
  NORMAL,
  BRAND,
  COMPANY,
  EXPORT,
  SCRAP,
  ETC
}
