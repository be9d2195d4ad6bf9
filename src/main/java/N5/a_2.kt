package N5

/** CornerTreatment (R8 name): the base of the rounded and cut corner treatments. */
typealias a_2 = com.google.android.material.shape.CornerTreatment
