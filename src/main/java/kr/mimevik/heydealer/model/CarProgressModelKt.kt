/*
 * Maps CarProgress into CarProgressModel, copying each stage's texts and converting its status
 * through the imported toPresentation mapping.
 */
@file:JvmName("CarProgressModelKt")

package kr.mimevik.heydealer.model

import app.model4.CarProgress
import kr.mimevik.heydealer.enums.toPresentation

fun CarProgress.CarProgressStage.toPresentation(): CarProgressModel.Stage {
    return CarProgressModel.Stage(
        description = this.description,
        status = this.status.toPresentation(),
        title = this.title
    )
}

/**
 * Stages keep their original order, since map preserves list order.
 */
fun CarProgress.toPresentation(): CarProgressModel {
    return CarProgressModel(
        stages = this.stages.map { it.toPresentation() }
    )
}
