package ja

/** R8-merged bound one-argument function references (viewModel::onShowMoreClicked and the like): the same class as A6.C_2. */
typealias i_2 = A6.C_2
