package app.home.model

/** A share-sheet option: the resources of its icon, title and subtitle. */
abstract class ShareOptionBase(val iconRes: Int, val titleRes: Int, val subtitleRes: Int)
