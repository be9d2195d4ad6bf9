package app.main;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserAgentInterceptor implements d4.i_2 {
    public final String userAgent;

    public UserAgentInterceptor(String str) {
        this.userAgent = str;
    }

    @Override
    public final Object a(d4.k_2 chain, Continuation continuation) {
        // Builds from chain.d and creates the header holder when the builder has none, then sets
        // User-Agent on every outgoing request.
        i4.h_2 requestBuilder = i4.i_2.a(chain.d);
        L2.c_2 headers = requestBuilder.h;
        if (headers == null) {
            headers = new L2.c_2(9);
            requestBuilder.h = headers;
        }
        headers.h("User-Agent", this.userAgent);
        return chain.b(requestBuilder.a(), (ContinuationImpl) continuation);
    }
}
