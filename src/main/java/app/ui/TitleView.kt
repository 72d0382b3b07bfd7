/*
 * Two calls keyed by a hash id; updateRegister takes string key-value pairs.
 */
package app.ui

interface TitleView {

    fun getRegisterDetail(hashId: String)

    fun updateRegister(carHashId: String, data: List<Pair<String, String>>)

}
