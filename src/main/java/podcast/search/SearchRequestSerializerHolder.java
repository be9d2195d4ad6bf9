/*
 * Hands out the KSerializer that the MentionsResponse companion object provides.
 */
package podcast.search;

import kotlinx.serialization.KSerializer;

public final class SearchRequestSerializerHolder {
  public final KSerializer serializer() {
    return MentionsResponse.Companion.serializer();
  }
}
