package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The screens' shared content padding: the default 16 dp spacing at both sides. */
fun Modifier.screenPadding(): Modifier = padding(horizontal = 16.dp)
