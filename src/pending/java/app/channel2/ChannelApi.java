package app.channel2;

import channel.details.ChannelSectionDetailsResponse;

/**
 * Suspending lookup of one channel by id; the continuation receives a
 * ChannelSectionDetailsResponse.
 */
public interface ChannelApi {
	@ye.f_2("channels/{id}")
	Object getChannel(
		@ye.s_2("id")
		String id,
		sd.d_2<? super ChannelSectionDetailsResponse> continuation
	);
}
