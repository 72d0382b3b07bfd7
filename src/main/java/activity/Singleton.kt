/*
 * A stateless singleton object that implements ViewEvent and adds no members.
 */
package activity

object Singleton: ViewEvent {

}
