/*
 * Holds attribution network, campaign, ad group and creative, each possibly null.
 */
package analytics2

data class AdjustAttributionData(
    val network: String?,
    val campaign: String?,
    val adgroup: String?,
    val creative: String?
)
