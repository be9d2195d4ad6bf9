/*
 * Migration producer that ignores its Context and always returns an empty list.
 */
package datastore

import android.content.Context

object NoOpContextAction : (Context) -> List<Migration> {
    override fun invoke(context: Context): List<Migration> = emptyList()
}
