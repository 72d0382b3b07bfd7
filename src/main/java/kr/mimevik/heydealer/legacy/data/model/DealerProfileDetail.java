/*
 * Dealer profile fields as public members named like their JSON keys, with the traded car count
 * kept private.
 */
package kr.mimevik.heydealer.legacy.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DealerProfileDetail implements Serializable {
    public String full_name;
    public String office_display;
    public String background_image_url;
    public String profile_image_url;
    public String introduction;
    public float ratings;

    /**
     * Gson maps traded_cars_count here; read it through getTradedCarsCount.
     */
    @SerializedName("traded_cars_count")
    private int tradedCarsCount;

    public int getTradedCarsCount() {
        return tradedCarsCount;
    }
}
