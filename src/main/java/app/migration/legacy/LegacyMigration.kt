package app.migration.legacy

/**
 * The legacy data migration that SwitchingProvider3 binding 92 pairs with the session preferences
 * in Migration ("MigratePlayingTypeInEpisodeQModel"); [version] is the stored model version it
 * migrates from (2).
 */
class LegacyMigration(val version: Int)
