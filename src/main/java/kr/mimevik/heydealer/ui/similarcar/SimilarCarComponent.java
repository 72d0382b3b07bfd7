package kr.mimevik.heydealer.ui.similarcar;

/**
 * Entry point that Hilt_SimilarCarDialogFragment casts its component to when injecting a {@link SimilarCarDialogFragment}.
 */
public interface SimilarCarComponent {
  void inject(SimilarCarDialogFragment similarCarDialogFragment);
}
