/*
 * Gives view ids static names for code that finds views by id. Each field has the same name as its
 * id, whether that name is camelCase or snake_case, so the field name is also the name to use in a
 * layout.
 */
package app

import kr.mimevik.heydealer.R

/**
 * R-like holder of view ids (the ids are declared in values/design.xml and used by layouts).
 */
object ViewIds {
    /**
     * findViewById returns the first view with a matching id in the subtree it searches, so when a
     * screen has two views with one of these ids, the lookup decides which one it gets.
     */
    @JvmField
    val bottomDivider = R.id.bottomDivider
    @JvmField
    val bottom_layout = R.id.bottom_layout
    @JvmField
    val buttonContainer = R.id.buttonContainer
    @JvmField
    val closeLayout = R.id.closeLayout
    @JvmField
    val collapsingToolbar = R.id.collapsingToolbar
    @JvmField
    val container = R.id.container
    @JvmField
    val content_layout = R.id.content_layout
    @JvmField
    val coordinator_layout = R.id.coordinator_layout
    @JvmField
    val descriptionText = R.id.descriptionText
    @JvmField
    val divider = R.id.divider
    @JvmField
    val endIcon = R.id.endIcon
    @JvmField
    val firstText = R.id.firstText
    @JvmField
    val gifImage = R.id.gifImage
    @JvmField
    val headerText = R.id.headerText
    @JvmField
    val icon = R.id.icon
    /**
     * imageLoadTag is an id resource like the others, but it appears in this list next to the view
     * ids.
     */
    @JvmField
    val imageLoadTag = R.id.imageLoadTag
    @JvmField
    val pageIndicator = R.id.pageIndicator
    /**
     * pager and pageIndicator are separate ids; code that pairs them has to find each one on its
     * own.
     */
    @JvmField
    val pager = R.id.pager
    @JvmField
    val photoView = R.id.photoView
    @JvmField
    val pillarMapLayout = R.id.pillarMapLayout
    @JvmField
    val progressBar = R.id.progressBar
    @JvmField
    val retryLayout = R.id.retryLayout
    @JvmField
    val scroll_view = R.id.scroll_view
    @JvmField
    val secondText = R.id.secondText
    @JvmField
    val startIcon = R.id.startIcon
    @JvmField
    val titleText = R.id.titleText
    @JvmField
    val toolbar = R.id.toolbar
    @JvmField
    val topDivider = R.id.topDivider
    @JvmField
    val top_layout = R.id.top_layout
    @JvmField
    val webView = R.id.webView
    @JvmField
    val youTubePlayer = R.id.youTubePlayer
    @JvmField
    val zoomLayout = R.id.zoomLayout
}
