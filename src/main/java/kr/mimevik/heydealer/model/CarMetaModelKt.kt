/*
 * Maps each CarChoice car-meta type to the CarMetaModel subclass at the same level, copying fields
 * by name. The JvmName annotation fixes the class name that Java callers see.
 */
@file:JvmName("CarMetaModelKt")

package kr.mimevik.heydealer.model

import app.model4.CarChoice

fun CarChoice.CarBrand.toPresentation() = CarMetaModel.Brand(hashId, name, count, isDomestic, imageUrl)

fun CarChoice.CarModelGroup.toPresentation() = CarMetaModel.ModelGroup(hashId, name, count)

fun CarChoice.CarModel.toPresentation() = CarMetaModel.Model(hashId, name, count, startDate, endDate)

fun CarChoice.CarGrade.toPresentation() = CarMetaModel.Grade(hashId, name, count, fuelDisplay, fuelColorCode)

fun CarChoice.CarDetail.toPresentation() = CarMetaModel.Detail(hashId, name, fullName)
