package kr.mimevik.heydealer.ui.trade.dialog;

/**
 * Entry point that Hilt_SurveyDialogFragment casts its component to when injecting a {@link SurveyDialogFragment}.
 */
public interface SurveyComponent {
  void inject(SurveyDialogFragment surveyDialogFragment);
}
