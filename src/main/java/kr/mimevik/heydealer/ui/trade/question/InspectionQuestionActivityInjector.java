package kr.mimevik.heydealer.ui.trade.question;

/**
 * Entry point that InspectionQuestionActivityBase casts its component to when injecting a {@link InspectionQuestionActivity}.
 */
public interface InspectionQuestionActivityInjector {
  void injectInspectionQuestionActivity(InspectionQuestionActivity inspectionQuestionActivity);
}
