package app.json

import kotlinx.serialization.json.JsonBuilder

/**
 * The Json builder action of JsonMapper (kind 19 for the API converter, 20 for kind 2). Both
 * kinds, as the merged lambda class has them, only set ignoreUnknownKeys, so answers with keys a
 * model does not declare still decode.
 */
class JsonConfig(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        when (kind) {
            19, 20 -> builder.ignoreUnknownKeys = true
            else -> builder.ignoreUnknownKeys = true
        }
    }
}
