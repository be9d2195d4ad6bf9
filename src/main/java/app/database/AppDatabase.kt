package app.database

/** The app's Room database ("episodes_db"). */
typealias AppDatabase = com.telberia.podcast.modules.core.data.local.TelberiaDatabase
