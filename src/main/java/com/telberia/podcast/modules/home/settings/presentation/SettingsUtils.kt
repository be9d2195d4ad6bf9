package com.telberia.podcast.modules.home.settings.presentation

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.common.ToastMessage
import app.feature.S_2
import app.ui.helpers.A
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions

/** Hilt's attach check and the screen's message toast. */
object SharedUtils {
    fun checkState(expression: Boolean, message: String) {
        Preconditions.checkState(expression, message)
    }

    /** Shows [message] as a toast once each time a new one comes in. */
    fun ShowMessage(message: ToastMessage, composer: Composer, changed: Int) {
        S_2.A(message, composer, changed)
    }
}

/** The list host of the settings screen and Hilt's context-fix flag. */
object AppUtils {
    fun isContextFixDisabled(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

    /** LazyColumn(contentPadding, content); the other slots keep their defaults. */
    fun LazyList(
        modifier: Any?,
        state: Any?,
        contentPadding: PaddingValues,
        reverseLayout: Any?,
        verticalArrangement: Any?,
        horizontalAlignment: Any?,
        userScrollEnabled: Boolean,
        content: (LazyListScope) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = { LazyColumn(contentPadding = contentPadding) { content(this) } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The list's padding: 16 dp above and below the rows. */
object ModifierUtils {
    val listPadding: PaddingValues = PaddingValues(vertical = 16.dp)
}

/** Row arrangements of the settings rows. */
object Arrangements {
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** The remembered-slot marker of an empty slot (Composer.Empty). */
object Slots {
    val empty: Any = Composer.Empty
}

/** Node property setters of the lowered layouts (Updater.set). */
object Updates {
    fun apply(setter: Function2<*, *, *>, composer: Composer, value: Any?) {
        V.d_2.R(setter, composer, value)
    }
}

/** The colour scheme local (MaterialTheme.colorScheme). */
object PaletteLocals {
    val localPalette = S.X_2.a
}
