/*
 * Adds an image URL and a domestic flag, which Gson reads from is_domestic.
 */
package kr.mimevik.heydealer.legacy.data.model;

import com.google.gson.annotations.SerializedName;

public class CarBrand extends CarMeta {
    public String image_url;

    @SerializedName("is_domestic")
    private boolean isDomestic;
    public boolean isDomestic() {
        return isDomestic;
    }
}
