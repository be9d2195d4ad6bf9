@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package M0

/** ScrollCaptureCandidate (R8 name; internal in the library). */
typealias l_2 = androidx.compose.ui.scrollcapture.ScrollCaptureCandidate
