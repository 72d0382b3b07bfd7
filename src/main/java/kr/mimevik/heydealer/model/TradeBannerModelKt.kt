/*
 * Turns a TradeBanner into TradeBannerModel, copying the title and description and translating the
 * banner type.
 */
package kr.mimevik.heydealer.model

import app.model4.TradeBanner

/**
 * Each BannerType maps to the Type of the same name; with no else branch, the when stops compiling
 * if BannerType gains a case not listed.
 */
fun TradeBanner.BannerType.toPresentation(): TradeBannerModel.Type = when (this) {
  TradeBanner.BannerType.ATTACHMENT_MORTGAGE -> TradeBannerModel.Type.ATTACHMENT_MORTGAGE
  TradeBanner.BannerType.ZALRIRA -> TradeBannerModel.Type.ZALRIRA
  TradeBanner.BannerType.PAPER_PREPARATION -> TradeBannerModel.Type.PAPER_PREPARATION
  TradeBanner.BannerType.SEAL_CERTIFICATION_INFO -> TradeBannerModel.Type.SEAL_CERTIFICATION_INFO
  TradeBanner.BannerType.REGISTRATION_IMAGE -> TradeBannerModel.Type.REGISTRATION_IMAGE
  TradeBanner.BannerType.ID_CARD_IMAGE -> TradeBannerModel.Type.ID_CARD_IMAGE
}

fun TradeBanner.toPresentation(): TradeBannerModel = TradeBannerModel(
  title,
  description,
  type.toPresentation()
)
