/*
 * Makes LiveEvent's postResult public and forwards each call to the inherited implementation.
 */
package app.util2

class EventSubject<T> : LiveEvent<T>() {
    public override fun postResult(value: T) {
        super.postResult(value)
    }
}
