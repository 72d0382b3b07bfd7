package app.ui

interface TitleView {

    fun showTitle(title: String)

    fun setItems(title: String, items: List<Pair<String, String>>)

}
