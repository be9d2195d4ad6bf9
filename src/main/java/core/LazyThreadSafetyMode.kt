package core

typealias LazyThreadSafetyMode = kotlin.LazyThreadSafetyMode
