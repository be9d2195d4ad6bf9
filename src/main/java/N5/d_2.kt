package N5

/** CutCornerTreatment (R8 name): corner family 1 (cut). */
typealias d_2 = com.google.android.material.shape.CutCornerTreatment
