package R4

/** The fragment a fragment-lifecycle wrapper names in its text (TypedWrapper kind 17). */
typealias j = androidx.fragment.app.Fragment
