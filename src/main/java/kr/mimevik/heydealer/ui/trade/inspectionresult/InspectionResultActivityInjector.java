package kr.mimevik.heydealer.ui.trade.inspectionresult;

/**
 * Entry point that InspectionResultActivityBase casts its component to when injecting a {@link InspectionResultActivity}.
 */
public interface InspectionResultActivityInjector {
  void injectInspectionResultActivity(InspectionResultActivity inspectionResultActivity);
}
