package app.broadcast

/** What a social share sends to the target app: text only, an image (story), or both. */
enum class ContentKind {
    Text,
    Image,
    TextAndImage,
}
