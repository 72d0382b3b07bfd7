/*
 * Adds a production date range and a list of grades to CarMeta.
 */
package kr.mimevik.heydealer.legacy.data.model;

import android.text.TextUtils;

import java.util.ArrayList;

public class CarModel extends CarMeta {
    public String start_date;
    public String end_date;

    public ArrayList<Grade> grades;

    /**
     * Uses the first four characters of each date as the year, so "2015-03" with no end date gives
     * "2015~현재". start_date must be non-null and at least four characters long.
     */
    public String getYears() {
        if (TextUtils.isEmpty(end_date)) {
            return start_date.substring(0, 4) + "~현재";
        } else {
            return start_date.substring(0, 4) + "~" + end_date.substring(0, 4) + "년";
        }
    }
}
