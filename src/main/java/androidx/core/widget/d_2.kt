package androidx.core.widget

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * R8-merged holder (not androidx.core): app composables and helpers the build moved here. Only the members
 * whose role the callers make plain; the others are still to be written from their callers.
 */
object d_2 {
    /** The full-screen loading state of the details screens (shown while their state is Loading). */
    @JvmStatic
    fun R(changed: Int, composer: Composer) {
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Datatransport runtime Logging.d(tag, format, arg): a debug line under "TransportRuntime.<tag>". */
    @JvmStatic
    fun W(tag: String, format: String, arg: Any?) {
        Log.d("TransportRuntime.$tag", String.format(format, arg))
    }
}
