package com.telberia.podcast.modules.core.data

import kotlinx.serialization.json.JsonBuilder

/** The Json settings of the API error bodies: keys a model does not declare are skipped. */
fun JsonBuilder.configureJson() {
    ignoreUnknownKeys = true
}
