package timeline.model

import kotlinx.serialization.KSerializer

/** The serializer of MentionedItemsResponse, as the hand-written response serializers name it. */
object MentionedItemsResponseSerializer : KSerializer<MentionedItemsResponse> by MentionedItemsResponse.serializer()
