package app.common.state

/** Action state: the request succeeded (h7.ContentSettings). */
typealias Loaded = h7.ContentSettings
