package nd

typealias k_2 = kotlin.NotImplementedError
