package sheets

import androidx.compose.ui.window.DialogProperties

/** The properties of the home screen's sheet dialog: full width, dismissed by back press or an outside tap. */
val requestDialogProperties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false)
