package composables

import androidx.compose.runtime.Composer

/** A lowered `@Composable () -> Unit` body: called with the composer and the changed flags. */
typealias ComposableContent = (Composer, Int) -> Unit
