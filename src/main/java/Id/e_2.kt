package Id

/** kotlin.reflect.KFunction (R8 name): a remembered function reference the lowered screens cast back. */
typealias e_2<R> = kotlin.reflect.KFunction<R>
