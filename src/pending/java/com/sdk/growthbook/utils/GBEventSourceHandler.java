/*
 * Callbacks for an event-source stream: feature data received, and connection closed.
 */
package com.sdk.growthbook.utils;

import eventsource.EventSource;

public interface GBEventSourceHandler {

    void onClose(EventSource eventSource);
    void onFeaturesResponse(String data);
}
