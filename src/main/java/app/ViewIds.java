package app;

import kr.mimevik.heydealer.R;

/**
 * View id resources under the names the library code gives them.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int bottomDivider = R.id.bottomDivider;
    public static final int bottom_layout = R.id.bottom_layout;
    public static final int buttonContainer = R.id.buttonContainer;
    public static final int closeLayout = R.id.closeLayout;
    public static final int collapsingToolbar = R.id.collapsingToolbar;
    public static final int container = R.id.container;
    public static final int content_layout = R.id.content_layout;
    public static final int coordinator_layout = R.id.coordinator_layout;
    public static final int descriptionText = R.id.descriptionText;
    public static final int divider = R.id.divider;
    public static final int endIcon = R.id.endIcon;
    public static final int firstText = R.id.firstText;
    public static final int gifImage = R.id.gifImage;
    public static final int headerText = R.id.headerText;
    public static final int icon = R.id.icon;
    public static final int imageLoadTag = R.id.imageLoadTag;
    public static final int pageIndicator = R.id.pageIndicator;
    public static final int pager = R.id.pager;
    public static final int photoView = R.id.photoView;
    public static final int pillarMapLayout = R.id.pillarMapLayout;
    public static final int progressBar = R.id.progressBar;
    public static final int retryLayout = R.id.retryLayout;
    public static final int scroll_view = R.id.scroll_view;
    public static final int secondText = R.id.secondText;
    public static final int startIcon = R.id.startIcon;
    public static final int titleText = R.id.titleText;
    public static final int toolbar = R.id.toolbar;
    public static final int topDivider = R.id.topDivider;
    public static final int top_layout = R.id.top_layout;
    public static final int webView = R.id.webView;
    public static final int youTubePlayer = R.id.youTubePlayer;
    public static final int zoomLayout = R.id.zoomLayout;
}
