package app.itemstore

import app.config2.ItemStore

/** Records that the initializable with this id has run (a true flag under its id). */
internal suspend fun ItemStore.markDone(id: String): Boolean = saveItem(id)
