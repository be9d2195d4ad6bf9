package nd

typealias LazyThreadSafetyMode = kotlin.LazyThreadSafetyMode
