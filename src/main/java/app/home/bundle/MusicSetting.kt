package app.home.bundle

/** Whether background music is removed from playback (stored as "PriraRaSetting"). */
enum class MusicSetting { Enabled, Disabled }
