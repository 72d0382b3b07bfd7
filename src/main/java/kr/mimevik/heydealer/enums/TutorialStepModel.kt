/*
 * Lists tutorial steps, each bundling a zero-based index with a drawable id and the title and
 * description string resource ids for that step.
 */
package kr.mimevik.heydealer.enums

import kr.mimevik.heydealer.R

/**
 * The index is set by hand, and here it equals each constant's ordinal: STEP_1 is 0 and STEP_3 is
 * 2.
 */
enum class TutorialStepModel(
    val index: Int,
    val gifResId: Int,
    val titleResId: Int,
    val descriptionResId: Int
) {
    STEP_1(
        index = 0,
        gifResId = R.drawable.gif_tutorial_1,
        titleResId = R.string.tutorial_title_1,
        descriptionResId = R.string.tutorial_content_1
    ),
    STEP_2(
        index = 1,
        gifResId = R.drawable.gif_tutorial_2,
        titleResId = R.string.tutorial_title_2,
        descriptionResId = R.string.tutorial_content_2
    ),
    STEP_3(
        index = 2,
        gifResId = R.drawable.gif_tutorial_3,
        titleResId = R.string.tutorial_title_3,
        descriptionResId = R.string.tutorial_content_3
    ),
}
