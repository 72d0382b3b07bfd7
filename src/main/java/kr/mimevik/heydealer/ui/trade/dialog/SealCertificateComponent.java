package kr.mimevik.heydealer.ui.trade.dialog;

/**
 * Entry point that Hilt_SealCertificateDialogFragment casts its component to when injecting a {@link SealCertificateDialogFragment}.
 */
public interface SealCertificateComponent {
  void inject(SealCertificateDialogFragment sealCertificateDialogFragment);
}
