/*
 * Pairs a display name with an integer price; both fields are public.
 */
package kr.mimevik.heydealer.legacy.data.model;

public class BidsGraphData {
    public String name;
    public int price;

    public BidsGraphData(String name, int price) {
        this.name = name;
        this.price = price;
    }
}
