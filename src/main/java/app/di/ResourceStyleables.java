/*
 * Public int arrays of attribute ids in the form that obtainStyledAttributes takes, plus one alias
 * of an R.styleable array.
 */
package app.di;

// Attribute id arrays of styleable resources.
public final class ResourceStyleables {
  /**
   * Keep each array in ascending id order, as obtainStyledAttributes expects; value i of the
   * resulting TypedArray belongs to the id at position i.
   */
  public static final int[] dividerAttrs = new int[] { 0x01010137, 0x01010463 };

  public static final int[] borderAttrs = new int[] { 0x7f03047b, 0x7f03047c };

  public static final int[] ellipsizeAttrs = new int[] { 0x7f030275 };

  public static final int[] shapeAttrs = new int[] { 0x7f0304f1 };

  public static final int[] indicatorAttrs = new int[] { 0x7f030590 };

  public static final int[] paddingAttrs = new int[] { 0x01010150 };

  public static final int[] tabAttrs = new int[] { 0x7f030475, 0x7f030476, 0x7f030477, 0x7f030478, 0x7f030479 };

  public static final int[] tintAttrs = new int[] { 0x7f03059f };

  /** The inspector review progress bar's attributes: progress, then tint. */
  public static final int[] InspectorReviewProgressBar = kr.mimevik.heydealer.R.styleable.InspectorReviewProgressBar;
}
