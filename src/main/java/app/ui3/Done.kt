package app.ui3

/** Action state: the request succeeded (h7.ContentSettings). */
typealias Done = h7.ContentSettings
