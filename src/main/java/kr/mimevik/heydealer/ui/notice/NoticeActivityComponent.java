package kr.mimevik.heydealer.ui.notice;

/**
 * Entry point that Hilt_NoticeActivity casts its component to when injecting a {@link NoticeActivity}.
 */
public interface NoticeActivityComponent {
  void inject(NoticeActivity noticeActivity);
}
