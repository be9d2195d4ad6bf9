package H

/** R8-merged bound one-argument function references (viewModel::updateRssLink and the like): the same class as A6.C_2. */
typealias D0 = A6.C_2
