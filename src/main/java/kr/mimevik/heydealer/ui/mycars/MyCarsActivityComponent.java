package kr.mimevik.heydealer.ui.mycars;

/**
 * Entry point that Hilt_MyCarsActivity casts its component to when injecting a {@link MyCarsActivity}.
 */
public interface MyCarsActivityComponent {
  void inject(MyCarsActivity myCarsActivity);
}
