package app.events

/** Why registration is requested (the payload's action): the analytics event types, e.g. Login, Subscribe. */
typealias RegistrationType = analytics2.AnalyticsEventType
