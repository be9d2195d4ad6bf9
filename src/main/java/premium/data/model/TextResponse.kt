package premium.data.model

import kotlinx.serialization.Serializable

/** A text of the premium screen's remote metadata in the app's two languages. */
@Serializable
data class TextResponse(
    val en: String? = null,
    val ar: String? = null,
)
