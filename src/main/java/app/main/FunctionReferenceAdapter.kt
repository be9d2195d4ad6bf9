package app.main

typealias FunctionReferenceAdapter = app.action.FunctionReferenceAdapter
