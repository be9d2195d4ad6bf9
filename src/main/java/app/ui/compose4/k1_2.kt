package app.ui.compose4

/** The shown state of a popup sheet, carrying the value [a] its content is drawn for (R8 name). */
open class k1_2(@JvmField val a: Any?) : DialogState()
