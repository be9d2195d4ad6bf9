package app.db.support

/** Room's CoroutinesRoom.execute for a query outside a transaction, as the DAO callers name it: [CoroutineExecutor]. */
typealias RoomCoroutines = CoroutineExecutor
