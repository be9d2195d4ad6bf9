package E9

/** The same R8-merged bound function reference of arity 1 as A6.C_2. */
typealias c_2 = A6.C_2
