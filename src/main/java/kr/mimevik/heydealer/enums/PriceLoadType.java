/*
 * No load, or a load of the price count or of the price info.
 */
package kr.mimevik.heydealer.enums;

public enum PriceLoadType {
    NONE,
    LOAD_PRICE_COUNT,
    LOAD_PRICE_INFO
}
