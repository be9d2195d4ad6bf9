package lambdas

/**
 * The screens' merged content lambda (kind, target, payload) under the name the playlist fragments call it by: the
 * same class as app.bridge.ScreenContentLambda (kind 1 the playlist details, 7 the recommended playlists).
 */
typealias ScreenContent = app.bridge.ScreenContentLambda
