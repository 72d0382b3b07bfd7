/*
 * Three mileage bands, each with a short code and a display label.
 */
package kr.mimevik.heydealer.enums;

public enum MileageGroup {
    A("a", "0~6만km"),
    B("b", "6~15만km"),
    C("c", "15만km~");

    private String value;
    private String displayText;

    MileageGroup(String value, String displayText) {
        this.value = value;
        this.displayText = displayText;
    }

    public String toDisplayText() {
        return this.displayText;
    }

    /**
     * Returns the code ("a", "b", "c") rather than the constant name.
     */
    @Override
    public String toString() {
        return value;
    }
}
