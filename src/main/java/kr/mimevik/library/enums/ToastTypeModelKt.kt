/*
 * Maps each domain ResultState to the toast model of the same name; the when has no else branch.
 */
package kr.mimevik.library.enums

import cardetail.ResultState

fun ResultState.toPresentation() = when(this) {
    ResultState.DEFAULT -> ToastTypeModel.DEFAULT
    ResultState.SUCCESS -> ToastTypeModel.SUCCESS
    ResultState.ERROR -> ToastTypeModel.ERROR
}
