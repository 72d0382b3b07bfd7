/*
 * Price lookup result. The constructor is private, so outside code gets either the shared EMPTY
 * marker or a reflectively built instance whose isEmptyModel stays false.
 */
package kr.mimevik.heydealer.legacy.data.model;

import java.util.ArrayList;

public class PriceInfo {
    public ArrayList<Integer> years;
    public PriceModel model;
    public Price price;
    public int price_log_id;
    public boolean is_info_visible;

    public static final PriceInfo EMPTY = new PriceInfo(true);

    public boolean isEmptyModel;

    private PriceInfo(boolean isEmpty) {
        isEmptyModel = isEmpty;
    }
}
