/*
 * Pairs a list of repair edits with image details; update rewrites repair values on those edits in
 * place.
 */
package kr.mimevik.library.model

data class SelreNixInfoModel(
    var accidentRepairs: MutableList<SelreNixModel.Edit>,
    val imageUrl: String,
    val type: String?,
    val imageWidth: Int
) {

    /**
     * Matches by part; the last matching target wins, and unmatched edits keep their repair.
     */
    fun update(targetAccidentRepairs: List<SelreNixModel.Edit>) {
        accidentRepairs.forEach { edit ->
            targetAccidentRepairs.forEach { target ->
                if (edit.part == target.part) {
                    edit.repair = target.repair
                }
            }

        }
    }
}
