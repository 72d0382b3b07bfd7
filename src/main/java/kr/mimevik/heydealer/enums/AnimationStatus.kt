/*
 * Animation phases; only START and SHOW report that loading should show.
 */
package kr.mimevik.heydealer.enums

enum class AnimationStatus(
    val showLoading: Boolean
) {
    START(true),
    SHOW(true),
    HIDE(false),
    END(false);
}
