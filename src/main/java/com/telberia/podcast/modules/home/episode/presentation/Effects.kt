package com.telberia.podcast.modules.home.episode.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/** The episode screen's effects: LaunchedEffect(key) running the block in the effect's scope. */
object Effects {
    fun launchedEffect(block: suspend (CoroutineScope) -> Unit, composer: Composer, key: Any?) {
        val body: @Composable () -> Unit = { LaunchedEffect(key) { block(this) } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
