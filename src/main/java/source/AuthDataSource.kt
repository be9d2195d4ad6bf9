package source

/** The auth data source under the name MappingCollector's mode-12 constructor takes (as UsernameViewModel's authDataSource). */
typealias AuthDataSource = app.fetch.SearchDataSource
