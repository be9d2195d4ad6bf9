package theme

/** Font sizes shared by AppTypography, as packed TextUnits (sp). */
object FontSizes {
    /** 20.sp */
    val Title: Long = app.feature.S_2.S(20)
}
