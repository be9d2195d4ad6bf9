package N5

/** RoundedCornerTreatment (R8 name): corner family 0 (rounded). */
typealias i_2 = com.google.android.material.shape.RoundedCornerTreatment
