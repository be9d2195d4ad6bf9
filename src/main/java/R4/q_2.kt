package R4

/** The fragment a fragment-lifecycle wrapper names in its text (TypedWrapper kind 18). */
typealias q_2 = androidx.fragment.app.Fragment
