package local

/** Local (on-device) source a repository can fall back to; the app builds its repositories without one (null). */
interface LocalDataSource
