/*
 * Copies an app.model4 InduceRetry's title and content into InduceRetryModel.
 */
package kr.mimevik.heydealer.model

import app.model4.InduceRetry

fun InduceRetry.toPresentation(): InduceRetryModel {
    return InduceRetryModel(
        title = title,
        content = content
    )
}
