package app.view

import android.view.Window

import insets.WindowInsetsHelper

/** The system bars controller of SDK 35 and above. */
class Api35WindowController(window: Window, helper: WindowInsetsHelper) : WindowController(window, helper)

/** The system bars controller of SDK 30 to 34. */
class Api30WindowController(window: Window, helper: WindowInsetsHelper) : WindowController(window, helper)

/** The system bars controller of SDKs before 30. */
class LegacyWindowController(window: Window, helper: WindowInsetsHelper) : WindowController(window, helper)
