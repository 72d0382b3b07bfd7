/*
 * Hands out its wrapped value once: the first consume returns it, and every later call returns
 * null.
 */
package app.util2

/**
 * コンシューマブルイベントのラッパクラス
 * コンテンツがハンドルされていない場合にのみ、コンテンツへのアクセスを許可します。
 */
open class ConsumableEvent2<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun ifNotHandled(action: (T) -> Unit) {
        // A null content also skips action.
        consume()?.let(action)
    }

    fun consume(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
