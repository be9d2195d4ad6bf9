package app.audiobook

/** The local audio book service of the view-model component (binding 9) is the audiobook API as well. */
typealias AudioBookLocalSource = AudiobookApi
