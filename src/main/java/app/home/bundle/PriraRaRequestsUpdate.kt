/*
 * Bundles one global MusicSetting with a list of PriraRaRequest values as a single immutable
 * update.
 */
package app.home.bundle

import app.home.reference.PriraRaRequest

data class PriraRaRequestsUpdate(
    val globalSetting: MusicSetting,
    val requests: List<PriraRaRequest>,
)
