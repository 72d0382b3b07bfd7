/*
 * A car count paired with popular and recent search entries.
 */
package kr.mimevik.heydealer.legacy.data.model;

public class PriceCount {
    public int cars_count;
    public PriceSearch search;
}
