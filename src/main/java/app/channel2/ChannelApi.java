/*
 * Retrofit GET of channels/{id} as a suspend call; the ChannelSectionDetailsResponse comes back
 * through the continuation.
 */
package app.channel2;

import channel.details.ChannelSectionDetailsResponse;

public interface ChannelApi {
	@retrofit2.http.GET("channels/{id}")
	Object getChannel(
		@retrofit2.http.Path("id")
		String id,
		kotlin.coroutines.Continuation<? super ChannelSectionDetailsResponse> continuation
	);
}
