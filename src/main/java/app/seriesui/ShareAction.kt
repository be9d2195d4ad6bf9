package app.seriesui

/** The series header's share action: its label and icon resources. */
data class ShareAction(val label: Int, val icon: Int)
