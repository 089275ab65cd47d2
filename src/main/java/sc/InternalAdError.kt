/*
 * Ad error whose equality depends only on its runtime class and its code.
 */
package sc

internal class InternalAdError constructor(
    code: Int,
    message: String? = null
) : VungleError(code, message = message) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false
        if (code != (other as InternalAdError).code) return false

        return true
    }

    /**
     * Returns the same hash for every instance, which stays consistent with equals because equal
     * errors must hash alike.
     */
    override fun hashCode(): Int {
        return InternalAdError::class.java.hashCode()
    }
}
