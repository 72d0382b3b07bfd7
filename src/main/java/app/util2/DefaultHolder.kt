/*
 * Gives DefaultHolder a companion object that extends DefaultBase, reached through the class name.
 */
package app.util2

class DefaultHolder {
    companion object : DefaultBase()
}
