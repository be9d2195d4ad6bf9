package z3

/** NavController (R8 name): the auth dialog's inner navigation controller. */
typealias F_2 = androidx.navigation.NavController
