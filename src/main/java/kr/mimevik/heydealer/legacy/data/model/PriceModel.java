/*
 * Model name with its average bid difference as a float.
 */
package kr.mimevik.heydealer.legacy.data.model;

public class PriceModel {
    public String name;
    public float average_bid_diff;
}
