package app.serialization

typealias Json = kotlinx.serialization.json.Json
