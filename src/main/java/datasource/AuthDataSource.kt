package datasource

/** The bitmap loader that reads artwork through a media3 DataSource (PlayerNotificationService's media session). */
typealias AuthDataSource = androidx.media3.datasource.DataSourceBitmapLoader
