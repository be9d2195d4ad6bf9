package app.ui.compose4

/** A screen's load state: idle ([IdleState]) or holding a result ([ValueState]). */
abstract class LoadState : DialogState()
