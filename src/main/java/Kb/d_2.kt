package Kb

/** Obfuscated app callback type taking nothing (onItemClick, onConfirmDialog, a form's save). */
typealias d_2 = kotlin.Function0<Unit>
