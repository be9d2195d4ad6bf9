package Q8

/** R8-merged bound one-argument function references (viewModel::onItemClicked and the like): the same class as A6.C_2. */
typealias n_2 = A6.C_2
