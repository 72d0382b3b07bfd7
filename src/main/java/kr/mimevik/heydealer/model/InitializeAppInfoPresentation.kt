/*
 * Turns the domain AppInitInfo tree from app.model4 into the InitializeAppInfoModel presentation
 * tree, with one toPresentation extension per nested type. AppInitInfo.toPresentation is the entry
 * point: it calls each nested mapper, converts every list element by element, and passes the two
 * boolean flags through unchanged. Only the Event and top-level mappers are visible outside this
 * file. All constructor arguments are positional, so their order must match the
 * InitializeAppInfoModel constructors.
 */
@file:JvmName("InitializeAppInfoModelKt")

package kr.mimevik.heydealer.model

import app.model4.AppInitInfo
import kr.mimevik.heydealer.enums.toPresentation

fun AppInitInfo.Event.toPresentation(): InitializeAppInfoModel.Event {
    return InitializeAppInfoModel.Event(
        name,
        title,
        imageUrl,
        targetUrl,
        description,
    )
}

private fun AppInitInfo.UpdateInformation.toPresentation(): InitializeAppInfoModel.UpdateInformation {
    // The update field is converted by the toPresentation imported from the enums package, not by
    // a mapper in this file.
    return InitializeAppInfoModel.UpdateInformation(
        message,
        update.toPresentation(),
    )
}

private fun AppInitInfo.UserGuide.toPresentation(): InitializeAppInfoModel.UserGuide {
    return InitializeAppInfoModel.UserGuide(
        iconUrl,
        title,
        url,
    )
}

private fun AppInitInfo.WebView.toPresentation(): InitializeAppInfoModel.WebView {
    return InitializeAppInfoModel.WebView(
        name,
        url,
    )
}

private fun AppInitInfo.MenuItem.toPresentation(): InitializeAppInfoModel.MenuItem {
    return InitializeAppInfoModel.MenuItem(
        name,
        url,
    )
}

private fun AppInitInfo.AppInformation.Banner.toPresentation(): InitializeAppInfoModel.AppInformation.Banner {
    return InitializeAppInfoModel.AppInformation.Banner(
        imageUrl,
        url,
    )
}

private fun AppInitInfo.AppInformation.Content.toPresentation(): InitializeAppInfoModel.AppInformation.Content {
    return InitializeAppInfoModel.AppInformation.Content(
        title,
        url,
    )
}

/**
 * Both lists keep their order, and an empty source list yields an empty list.
 */
private fun AppInitInfo.AppInformation.toPresentation(): InitializeAppInfoModel.AppInformation {
    return InitializeAppInfoModel.AppInformation(
        banners.map(AppInitInfo.AppInformation.Banner::toPresentation),
        contents.map(AppInitInfo.AppInformation.Content::toPresentation)
    )
}

private fun AppInitInfo.Po.toPresentation(): InitializeAppInfoModel.Po {
    return InitializeAppInfoModel.Po(
        p23p,
        drop,
        notice,
    )
}

/**
 * Event is the only optional part: a null event stays null, while every other nested value is
 * mapped directly.
 */
fun AppInitInfo.toPresentation(): InitializeAppInfoModel {
    return InitializeAppInfoModel(
        appInformation.toPresentation(),
        event?.toPresentation(),
        updateInformation.toPresentation(),
        userGuides.map(AppInitInfo.UserGuide::toPresentation),
        webViews.map(AppInitInfo.WebView::toPresentation),
        menuItems.map(AppInitInfo.MenuItem::toPresentation),
        po.toPresentation(),
        showQuestionMenu,
        isTeslaPromotionEnabled,
    )
}
