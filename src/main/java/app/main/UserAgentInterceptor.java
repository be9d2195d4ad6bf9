/*
 * Coil image interceptor that rebuilds each request with its User-Agent header set to the string
 * given at construction, then passes the request down the chain.
 */
package app.main;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserAgentInterceptor implements coil.intercept.Interceptor {
    public final String userAgent;

    public UserAgentInterceptor(String str) {
        this.userAgent = str;
    }

    @Override
    public final Object intercept(coil.intercept.Interceptor.Chain chain, Continuation continuation) {
        coil.request.ImageRequest.Builder requestBuilder = chain.getRequest().newBuilder();
        okhttp3.Headers.Builder headers = chain.getRequest().getHeaders().newBuilder();
        if (headers == null) {
            headers = new okhttp3.Headers.Builder();
            requestBuilder.headers(headers.build());
        }
        // set removes any existing User-Agent values before adding this one, so the request
        // carries exactly one.
        headers.set("User-Agent", this.userAgent);
        return chain.proceed(requestBuilder.headers(headers.build()).build(), (ContinuationImpl) continuation);
    }
}
