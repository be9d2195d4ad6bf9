package app.home.model2

/** The comment screens' name for [ContentType] (GetCommentOnMediaParams.type, j.b0(episode)). */
typealias MediaType = ContentType
