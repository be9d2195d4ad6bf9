package app.info

/**
 * A constant of the app's build that DependencyContainer.createAppInfo hands out ([value] 10: the
 * number of items a page of the app's lists asks for).
 */
class AppInfo(val value: Int)
