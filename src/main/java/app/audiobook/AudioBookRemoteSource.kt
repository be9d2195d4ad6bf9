package app.audiobook

/** The remote source of audiobooks (SwitchingProvider3 bindings 7 and 8 create it from the api Retrofit): the audiobook API. */
typealias AudioBookRemoteSource = AudiobookApi
