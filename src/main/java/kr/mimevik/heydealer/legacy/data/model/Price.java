/*
 * Price range as an integer minimum and maximum, named like JSON keys.
 */
package kr.mimevik.heydealer.legacy.data.model;

public class Price {
    public int min_price;
    public int max_price;
}
