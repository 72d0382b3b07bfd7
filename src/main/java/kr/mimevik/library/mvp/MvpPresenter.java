package kr.mimevik.library.mvp;

/**
 * A presenter bound to one view while that view is attached.
 */
public interface MvpPresenter {
    void attachView(MvpView view);

    void detachView();
}
