package app.resources;

/** Resource ids of views. */
public final class LayoutIds {
    /**
     * Equals 2131361798 in decimal; the next id is 28 greater.
     */
    public static final int primaryViewId=0x7f0a0006;

    public static final int secondaryViewId=0x7f0a0022;
}
