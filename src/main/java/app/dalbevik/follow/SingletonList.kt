package app.dalbevik.follow

/** A list holding only this value (a request body's id list for one series). */
fun <T> T.singletonListOf(): List<T> = listOf(this)
