/*
 * Converts the nested InitializeAppInfoEntity tree into the matching InitializeAppInfoLocal tree.
 * Each nested entity type has a private toLocal extension, and the public root conversion composes
 * them. Lists are mapped element by element, so an empty list becomes an empty list. Scalar flags
 * and ids are copied as they are.
 */
package kr.mimevik.heydealer.local.model

import app.entity.InitializeAppInfoEntity
import kr.mimevik.heydealer.local.enums.toLocal

/**
 * These constructor arguments are positional, so reordering fields on either side would silently
 * swap values of the same type.
 */
private fun InitializeAppInfoEntity.Event.toLocal() = InitializeAppInfoLocal.Event(
    this.name,
    this.title,
    this.imageUrl,
    this.targetUrl,
    this.description
)

/**
 * The update field is converted by the toLocal imported from the local enums package, not by one
 * of the extensions here.
 */
private fun InitializeAppInfoEntity.UpdateInformation.toLocal() = InitializeAppInfoLocal.UpdateInformation(
    this.message,
    this.update.toLocal()
)

private fun InitializeAppInfoEntity.UserGuide.toLocal() = InitializeAppInfoLocal.UserGuide(
    this.iconUrl,
    this.title,
    this.url
)

private fun InitializeAppInfoEntity.WebView.toLocal() = InitializeAppInfoLocal.WebView(
    this.name,
    this.url
)

private fun InitializeAppInfoEntity.MenuItem.toLocal() = InitializeAppInfoLocal.MenuItem(
    this.name,
    this.url
)

private fun InitializeAppInfoEntity.AppInformation.Banner.toLocal() = InitializeAppInfoLocal.AppInformation.Banner(
    this.imageUrl,
    this.url
)

private fun InitializeAppInfoEntity.AppInformation.Content.toLocal() =
    InitializeAppInfoLocal.AppInformation.Content(
        this.title,
        this.url
    )

/**
 * Banners and contents are mapped in order, so the local lists keep the entity's ordering and
 * length.
 */
private fun InitializeAppInfoEntity.AppInformation.toLocal() = InitializeAppInfoLocal.AppInformation(
    this.banners.map { it.toLocal() },
    this.contents.map { it.toLocal() }
)

private fun InitializeAppInfoEntity.Po.toLocal() = InitializeAppInfoLocal.Po(
    this.p23p,
    this.drop,
    this.notice
)

/**
 * Only event uses a safe call, so a null event stays null. Every other nested object is converted
 * directly.
 */
fun InitializeAppInfoEntity.toLocal(): InitializeAppInfoLocal {
    return InitializeAppInfoLocal(
        appInformation = this.appInformation.toLocal(),
        event = this.event?.toLocal(),
        updateInformation = this.updateInformation.toLocal(),
        userGuides = this.userGuides.map { it.toLocal() },
        webViews = this.webViews.map { it.toLocal() },
        menuItems = this.menuItems.map { it.toLocal() },
        po = this.po.toLocal(),
        showQuestionMenu = this.showQuestionMenu,
        isTeslaPromotionEnabled = this.isTeslaPromotionEnabled,
        gaFid = this.gaFid,
        gaRid = this.gaRid,
        atOpt = this.atOpt
    )
}
