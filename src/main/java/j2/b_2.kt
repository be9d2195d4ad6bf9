package j2

/** CreationExtras (R8 name). */
typealias b_2 = androidx.lifecycle.viewmodel.CreationExtras
