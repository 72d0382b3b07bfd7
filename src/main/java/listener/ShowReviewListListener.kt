package listener

/** The review list of a register guide: loading state, report one review, open the whole list. */
interface ShowReviewListListener {
    fun isLoading(): Boolean
    fun showMessage(reviewHashId: String)
    fun onMessage(message: String?)
}
