/*
 * Chat message read from JSON. The raw type string becomes a MessageType through getType,
 * data_type maps to QuestionType, and showLoadingOnly is a flag set through its setter.
 */
package kr.mimevik.heydealer.legacy.data.model;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.util2.LogUtil;

public class Message {
    public ArrayList<Uri> imageUris;
    public String thumbnail_image_url;
    public String type;
    public String field;
    public String content;

    @SerializedName("data_type")
    private QuestionType questionType;

    public float delay;

    private boolean showLoadingOnly;

    /**
     * Scales the float delay by 1000 and truncates toward zero, so 1.5 gives 1500 and 0.0004 gives
     * 0.
     */
    public int getDelay() {
        return (int)(delay * 1000);
    }

    public QuestionType getQuestionType() {
        return questionType;
    }

    public boolean isShowLoadingOnly() {
        return showLoadingOnly;
    }

    public void setShowLoadingOnly(boolean showLoadingOnly) {
        this.showLoadingOnly = showLoadingOnly;
    }

    /**
     * Switches on the raw string. A null type throws NullPointerException, and an unknown value is
     * logged and returns null.
     */
    public MessageType getType() {
        switch (type) {
            case "question":
                return MessageType.QUESTION;
            case "answer":
                return MessageType.ANSWER;
            case "images":
                return MessageType.IMAGES;
            case "notice":
                return MessageType.NOTICE;
            default:
                LogUtil.logUnexpected(type);
                return null;
        }
    }

    /**
     * These values mirror the cases in getType, but getType matches string literals rather than
     * these values, so both must change together.
     */
    public enum MessageType {
        QUESTION("question"),
        ANSWER("answer"),
        IMAGES("images"),
        NOTICE("notice");

        MessageType(String value) {
            this.value = value;
        }

        String value;

        @Override
        public String toString() {
            return value;
        }
    }

    public enum QuestionType {
        @SerializedName("example_car_image")
        EXAMPLE_CAR_IMAGE,
        @SerializedName("my_car_accident")
        MY_CAR_ACCIDENT,
        @SerializedName("undecided_my_car_accident")
        UNDECIDED_MY_CAR_ACCIDENT,
    }
}
