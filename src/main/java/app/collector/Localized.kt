/*
 * Returns the Arabic string when the app locale tag starts with "ar" (case-insensitive), otherwise
 * the English one. It throws when the chosen key is missing from the map.
 */
package app.collector

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.podcast.ui.ComposeUiUtils

@Serializable
@SerialName("com.telberia.podcast.modules.core.domain.Localized")
data class Localized(
    val localization: Map<Localization, String>,
) {
    fun localize(): String {
        return when {
            ComposeUiUtils.getAppLocale().toLanguageTag().startsWith("ar", ignoreCase = true) -> localization[Localization.AR]!!
            else -> localization[Localization.EN]!!
        }
    }
}
