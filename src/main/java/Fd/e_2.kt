package Fd

/** kotlin.random.Random (R8 name); its companion is the default generator. */
typealias e_2 = kotlin.random.Random
