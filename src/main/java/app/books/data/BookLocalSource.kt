package app.books.data

/** The local book service of the view-model component (binding 21) is the audiobook API as well. */
typealias BookLocalSource = app.audiobook.AudiobookApi
