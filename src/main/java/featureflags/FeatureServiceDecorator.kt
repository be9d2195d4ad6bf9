/*
 * Delegates every registry call, and calls the delegate's clear() once on construction.
 */
package featureflags

import app.featureflags.ContentRegistry

class FeatureServiceDecorator(val delegate:ContentRegistry) : ContentRegistry by delegate {

    init {
        clear()
    }
}
