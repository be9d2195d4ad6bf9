package z3

/** NavController (R8 name). */
typealias F_2 = androidx.navigation.NavController
