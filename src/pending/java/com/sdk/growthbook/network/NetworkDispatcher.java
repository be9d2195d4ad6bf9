/*
 * Network abstraction: a server-sent-events stream returned as a Flow, plus GET and POST requests
 * that report through success and failure callbacks. GET also returns an HttpResponse.
 */
package com.sdk.growthbook.network;

import kotlin.jvm.functions.Function1;

import tasks.HttpResponse;

import app.common.flow.Flow;

import java.util.Map;

public interface NetworkDispatcher {
  Flow consumeSSEConnection(String url);
  HttpResponse consumeGETRequest(String url, Function1 success, Function1 failure);
  void consumePOSTRequest(String url, Map<String, ? extends Object> body, Function1 success, Function1 failure);
}
