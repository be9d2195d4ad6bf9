package app.suggestions

/** A list's item content-type lookup (reads items[index], no own content type). */
typealias ListItemTypeLambda = app.lambda.ListIndexLookup
