package app.analytics2

/** The action a guest's entry reports when it asks for sign-in (HomeFragmentActions kind 3: AnalyticsAction.Login). */
typealias AnalyticsAction = analytics2.AnalyticsEventType
