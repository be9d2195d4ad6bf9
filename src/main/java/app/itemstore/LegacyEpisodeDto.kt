package app.itemstore

/** The episode stored under "LATEST" before the playing-type migration (kinds 0 and 1 of PreferenceSettingsCollector). */
typealias LegacyEpisodeDto = LegacyEpisodeQDTOWithPlayableType
