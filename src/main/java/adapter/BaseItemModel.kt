package adapter

/**
 * A list item that names its own row layout, so one list can show rows of several layouts (the
 * list binding is given no item layout for such items).
 */
interface BaseItemModel {
    val itemLayoutResId: Int
}
