/*
 * Serializable base type whose companion object and serializer are class-wide statics. The
 * serializer is created lazily by SubscriptionPlanSerializerFactory.
 */
package app.home.request;

import java.io.Serializable;

import kotlinx.serialization.*;

import app.ui.compose3.ComposeUiHelpers;


import kotlin.LazyThreadSafetyMode;

public abstract class SubscriptionBase implements Serializable {
    public static final SubscriptionCompanion Companion = new SubscriptionCompanion();
    /**
     * The lazy value is requested in PUBLICATION thread-safety mode.
     */
    public static final Object lazySerializer = ComposeUiHelpers.createLazyByMode(LazyThreadSafetyMode.PUBLICATION, new SubscriptionPlanSerializerFactory());
}
