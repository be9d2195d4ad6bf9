package com.telberia.podcast.modules.library.favorites.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/**
 * The restart block of a lowered composable's recompose scope, as the favorites screen sets it:
 * assigning registers the block with [ScopeUpdateScope.updateScope] (the block re-runs the
 * composable with its captured arguments when the scope is invalidated). Write-only; reads give null.
 */
internal var ScopeUpdateScope.updateBlock: ((Composer, Int) -> Unit)?
    get() = null
    set(value) {
        if (value != null) updateScope(value)
    }
