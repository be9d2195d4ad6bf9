package storage

/** Local (on-device) storage handed to repositories and readers; a repository may be built without one (null). */
interface LocalStorage
