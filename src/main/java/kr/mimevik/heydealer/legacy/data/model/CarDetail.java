/*
 * Adds to CarMeta a full name, which Gson fills from the full_name key.
 */
package kr.mimevik.heydealer.legacy.data.model;

import com.google.gson.annotations.SerializedName;

public class CarDetail extends CarMeta {
    @SerializedName("full_name")
    private String fullName;

    public String getFullName() {
        return fullName;
    }
}
