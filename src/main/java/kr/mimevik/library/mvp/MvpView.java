package kr.mimevik.library.mvp;

/**
 * A screen or view that a presenter drives: progress, messages and errors.
 */
public interface MvpView {
    void showProgress();

    void hideProgress();

    void showMessage(CharSequence message);

    void showError(Throwable error);
}
