/*
 * Adds a fuel colour code, a fuel label and a list of CarDetail to CarMeta.
 */
package kr.mimevik.heydealer.legacy.data.model;

import java.util.ArrayList;

public class Grade extends CarMeta {
    public String fuel_color_code;
    public String fuel_display;
    public ArrayList<CarDetail> details;
}
