/*
 * Holds the episode id for a music-processing request. Equality, hashing and text form depend only
 * on that id.
 */
package app.home.bundle

class RequestPriraRaParams(
    val episodeId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestPriraRaParams) return false
        return episodeId == other.episodeId
    }

    override fun hashCode(): Int {
        // For episodeId "a", whose hash is 97, this gives 97 * 31 + 1237 = 4244, since false
        // hashes to 1237.
        return episodeId.hashCode() * 31 + false.hashCode()
    }

    override fun toString(): String {
        return "RequestPriraRaParams(episodeId=${episodeId}, keepCheckingTillProcessed=false)"
    }
}
