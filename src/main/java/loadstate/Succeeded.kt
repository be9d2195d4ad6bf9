package loadstate

/** Action state: the request succeeded (h7.ContentSettings). */
typealias Succeeded = h7.ContentSettings
