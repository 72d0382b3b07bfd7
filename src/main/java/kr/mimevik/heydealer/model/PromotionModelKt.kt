/*
 * Maps a domain promotion to its presentation model, passing each field through unchanged.
 */
@file:JvmName("PromotionModelKt")

package kr.mimevik.heydealer.model

import app.model4.Promotion

fun Promotion.toPresentation() = PromotionModel(code, description, startDate, expirationDate, registeredAt)
