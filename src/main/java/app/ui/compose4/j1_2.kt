package app.ui.compose4

/** The hidden state of a popup sheet (R8 name): nothing is shown; [a] is the one instance, as lowered code reads it. */
class j1_2 private constructor() : DialogState() {
    companion object {
        @JvmField
        val a: j1_2 = j1_2()
    }
}
