package kr.mimevik.heydealer.ui.trade.dialog.idcard;

/**
 * Entry point that Hilt_IdCardUploadDialogFragment casts its component to when injecting a {@link IdCardUploadDialogFragment}.
 */
public interface IdCardUploadDialogFragmentInjector {
  void injectIdCardUploadDialogFragment(IdCardUploadDialogFragment idCardUploadDialogFragment);
}
