package app.coroutines

typealias Job = kotlinx.coroutines.Job
