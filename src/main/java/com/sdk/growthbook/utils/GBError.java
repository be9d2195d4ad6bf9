/*
 * Captures a throwable's message and stack trace as plain strings, and turns a null message into
 * an empty string.
 */
package com.sdk.growthbook.utils;

import app.ui.compose2.PodcastScreens;

public final class GBError {

    private  String errorMessage;
    private  String stackTrace;

    public GBError(Throwable exception) {
        // With a null throwable, both fields stay null.
        if (exception != null) {
            String th = exception.getMessage();
            this.errorMessage = th == null ? "" : th;
            this.stackTrace = PodcastScreens.stackTraceToString(exception);
        }
    }
}
