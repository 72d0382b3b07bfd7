package kr.mimevik.heydealer.legacy.data.model;

import com.google.gson.u.c;

/**
 * Leaf of the car hierarchy; Grade holds a list of these.
 */
public class CarDetail extends CarMeta {
    @c("full_name")
    private String fullName;

    public String getFullName() {
        return fullName;
    }
}
