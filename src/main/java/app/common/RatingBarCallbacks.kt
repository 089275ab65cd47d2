package app.common

/**
 * Hook through which the rate dialog can stop its pending rating-bar animation.
 */
interface RatingBarCallbacks {
    fun onRatingBarStateChanged(state: Int)

    companion object {
        var callback: RatingBarCallbacks? = null
    }
}
