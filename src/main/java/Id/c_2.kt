package Id

/** kotlin.reflect.KClass (R8 name). */
typealias c_2<T> = kotlin.reflect.KClass<T>
