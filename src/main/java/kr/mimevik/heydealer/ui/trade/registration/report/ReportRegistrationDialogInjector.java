package kr.mimevik.heydealer.ui.trade.registration.report;

/**
 * Entry point that Hilt_ReportRegistrationDialogFragment casts its component to when injecting a {@link ReportRegistrationDialogFragment}.
 */
public interface ReportRegistrationDialogInjector {
  void injectReportRegistrationDialogFragment(ReportRegistrationDialogFragment reportRegistrationDialogFragment);
}
