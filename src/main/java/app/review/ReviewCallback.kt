package app.review

/**
 * Told when an in-app review request has ended, whether or not the review was shown.
 */
fun interface ReviewCallback {
    fun onDone()
}
