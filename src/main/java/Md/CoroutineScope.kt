package Md

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
