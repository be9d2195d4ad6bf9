package Id

/** kotlin.reflect.KProperty0 (R8 name): a bound property reference, e.g. a lazy list's item provider (state::value). */
typealias h_2 = kotlin.reflect.KProperty0<Any?>
