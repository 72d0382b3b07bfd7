package kr.mimevik.library.ui.common.image;

// Field setter for the injected members of MultiImageUploadView.
public final class MultiImageUploadViewSetter {
    /**
     * Writes viewModel directly, so that field must stay visible to this package.
     */
    public static void setListener(MultiImageUploadView instance, MultiImageUploadViewModel listener_) {
        instance.viewModel = listener_;
    }
}
