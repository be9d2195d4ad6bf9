package app.di

import android.content.Context
import android.content.Intent

/**
 * Runs work that needs the application context, for the view-model bindings (the share targets
 * of SwitchingProvider3 binding 88 start their share intents through it). Activities started from
 * the application context need FLAG_ACTIVITY_NEW_TASK, which [startActivity] adds.
 */
class ContextExecutor(@JvmField val context: Context) {
    fun <R> execute(block: (Context) -> R): R = block(context)

    fun startActivity(intent: Intent) {
        context.startActivity(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
