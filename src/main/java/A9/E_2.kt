package A9

/**
 * R8 name of the shared composable content lambda app.ui.compose.SwitchingComposableLambda: case 0 = the
 * downloads list header (count and delete-all), case 2 = an item's options sheet (header, then one chip per option).
 */
typealias E_2 = app.ui.compose.SwitchingComposableLambda
