/*
 * Two CarMeta lists, one popular and one recent.
 */
package kr.mimevik.heydealer.legacy.data.model;

import java.util.ArrayList;

public class PriceSearch {
    public ArrayList<CarMeta> popular;
    public ArrayList<CarMeta> recent;
}
