package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The height of the screen in dp, from the current configuration. */
@Composable
fun screenHeightDp(): Dp = LocalConfiguration.current.screenHeightDp.dp
