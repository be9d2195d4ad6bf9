/*
 * Serializable description of one premium product: localized title, description, optional discount
 * and a nested set of button labels.
 */
package app.premium.model

import app.collector.Localized
import kotlinx.serialization.Serializable

@Serializable
data class ProductMetadata(
    val id: String,
    val isSubscribed: Boolean,
    val title: Localized,
    val description: Localized,
    val discount: Localized?,
    val button: Button,
) {
    /**
     * Only freeTrialNonSubscribed may be null; the other labels are required when decoding.
     */
    @Serializable
    data class Button(
        val guest: Localized,
        val nonSubscribed: Localized,
        val freeTrialNonSubscribed: Localized?,
        val subscribed: Localized,
        val currentPackage: Localized
    )
}
