/*
 * Hands out the shared TopResultsSerializer instance as a KSerializer.
 */
package podcast.search;

import kotlinx.serialization.KSerializer;

public final class TopResultsSerializerHolder {
  public final KSerializer serializer() {
    return TopResultsSerializer.INSTANCE;
  }
}
