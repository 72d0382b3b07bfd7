package kr.mimevik.heydealer.ui.trade.inspectionresult.report;

/**
 * Entry point that Hilt_ReportTradeResultDialogFragment casts its component to when injecting a {@link ReportTradeResultDialogFragment}.
 */
public interface ReportTradeResultDialogInjector {
  void injectReportTradeResultDialogFragment(ReportTradeResultDialogFragment reportTradeResultDialogFragment);
}
