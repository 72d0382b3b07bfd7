/*
 * Outcomes of a vehicle identification step. Gson parses them from JSON through @SerializedName,
 * and getEnumByValue parses them from plain strings.
 */
package kr.mimevik.heydealer.enums;

import com.google.gson.annotations.SerializedName;

import app.util2.LogUtil;

public enum VehicleIdentificationAction {
    @SerializedName("consistent")
    CONSISTENT("consistent"),
    @SerializedName("inconsistent")
    INCONSISTENT("inconsistent"),

    @SerializedName("wrong_input")
    WRONG_INPUT("wrong_input"),
    @SerializedName("info_error")
    INFO_ERROR("info_error"),

    @SerializedName("retry")
    RETRY("retry");

    VehicleIdentificationAction(String value) {
        this.value = value;
    }

    public String value;

    /**
     * Compares the input with each constant's value through toString. If nothing matches,
     * including null input, it logs the value and returns null, so callers must check for null.
     */
    public static VehicleIdentificationAction getEnumByValue(String value) {
        for (VehicleIdentificationAction action : values()) {
            if (action.toString().equals(value)) {
                return action;
            }
        }
        LogUtil.logUnexpected(value);
        return null;
    }

    @Override
    public String toString() {
        return value;
    }
}
