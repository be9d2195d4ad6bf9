package app.tracking

/**
 * The main screen's analytics client as DeepLinkReferralHandler reads it (AudioRouter.client):
 * the holder of the dispatcher its events go through.
 */
class AnalyticsClient(val dispatcher: EventDispatcher)
