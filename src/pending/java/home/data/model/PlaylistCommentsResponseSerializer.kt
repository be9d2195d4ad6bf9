/*
 * kotlinx.serialization serializer for PlaylistCommentsResponse, a comment with author, date,
 * text, like data, mentions and a timeline flag. The descriptor lists eight elements in a fixed
 * index order, and like_count and is_liked are the only ones marked optional. deserialize builds a
 * presence mask while reading and passes it with the values to the constructor. serialize writes
 * every element except those two optional ones, which it leaves out when they hold their default.
 */
package home.data.model

import timeline.model.MentionedItemsResponse
import timeline.model.MentionedItemsResponseSerializer
import user.UserResponse
import user.UserResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PlaylistCommentsResponseSerializer : be.G_2<PlaylistCommentsResponse> {
  override val descriptor: SerialDescriptor =
      be.i0_2("com.telberia.podcast.modules.home.data.model.PlaylistCommentsResponse",
      this, 8).apply {
    b("event_id", false)
    b("author", false)
    b("date", false)
    b("comment", false)
    b("like_count", true)
    b("is_liked", true)
    b("mentions", false)
    b("added_from_timeline", false)
  }

  /**
   * Types by index: Long, user, two strings, then nullable Int, Boolean, mentions and Boolean.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(be.T_2.a,
      UserResponseSerializer, be.v0_2.a, be.v0_2.a,
      sd.g_2.J(be.N.a), sd.g_2.J(be.g_2.a),
      sd.g_2.J(MentionedItemsResponseSerializer),
      sd.g_2.J(be.g_2.a))

  override fun deserialize(decoder: Decoder): PlaylistCommentsResponse {
    var code: Int
    var local0: Long = 0L
    var local1: UserResponse? = null
    var local2: String? = null
    var local3: String? = null
    var local4: Int? = null
    var local5: Boolean? = null
    var local6: MentionedItemsResponse? = null
    var local7: Boolean? = null
    // one bit per element that was read, handed to the constructor
    var local8 = 0
    val input: ae.c_2 = decoder.beginStructure(descriptor)
    val flag = input.decodeSequentially()
    // Sequential decoding reads all eight elements, so every bit is set: 255 covers bits 1 through
    // 128.
    if (flag) {
      local0 = input.decodeLongElement(descriptor, 0)
      local1 = input.decodeSerializableElement(descriptor, 1, UserResponseSerializer, local1)
      local2 = input.decodeStringElement(descriptor, 2)
      local3 = input.decodeStringElement(descriptor, 3)
      local4 = input.decodeNullableSerializableElement(descriptor, 4, be.N.a, local4)
      local5 = input.decodeNullableSerializableElement(descriptor, 5, be.g_2.a, local5)
      local6 = input.decodeNullableSerializableElement(descriptor, 6,
          MentionedItemsResponseSerializer, local6)
      local7 = input.decodeNullableSerializableElement(descriptor, 7, be.g_2.a, local7)
      local8 = 255
    }
    else {
      var flag1 = true
      while (flag1) {
        // Each index sets its own bit, 1 shifted left by the index; a payload with only event_id,
        // comment and like_count ends with mask 1+8+16 = 25.
        code = input.decodeElementIndex(descriptor)
        when(code) {
          -1->{
            flag1 = false
          }
          0->{
            local0 = input.decodeLongElement(descriptor, 0)
            local8 = local8 or 1
          }
          2->{
            local2 = input.decodeStringElement(descriptor, 2)
            local8 = local8 or 4
          }
          4->{
            local4 = input.decodeNullableSerializableElement(descriptor, 4, be.N.a,
                local4)
            local8 = local8 or 16
          }
          6->{
            local6 = input.decodeNullableSerializableElement(descriptor, 6,
                MentionedItemsResponseSerializer, local6)
            local8 = local8 or 64
          }
          3->{
            local3 = input.decodeStringElement(descriptor, 3)
            local8 = local8 or 8
          }
          1->{
            local1 = input.decodeSerializableElement(descriptor, 1, UserResponseSerializer, local1)
            local8 = local8 or 2
          }
          5->{
            local5 = input.decodeNullableSerializableElement(descriptor, 5, be.g_2.a,
                local5)
            local8 = local8 or 32
          }
          7->{
            local7 = input.decodeNullableSerializableElement(descriptor, 7, be.g_2.a,
                local7)
            local8 = local8 or 128
          }
          else->{
            // An index outside 0 to 7 fails the decode.
            throw Xd.n_2(code)
          }
        }
      }
    }
    input.endStructure(descriptor)
    // The mask goes first, followed by the values in index order.
    return PlaylistCommentsResponse(local8, local0, local1, local2, local3, local4, local5, local6,
        local7)
  }

  override fun serialize(encoder: Encoder, value: PlaylistCommentsResponse) {
    val output: ae.d_2 = encoder.beginStructure(descriptor)
    // Wire names differ from the accessors: event_id is read from getEventId, like_count from
    // getReactionsCount and is_liked from getHasMyReaction.
    output.encodeLongElement(descriptor, 0, value.getEventId())
    output.encodeSerializableElement(descriptor, 1, UserResponseSerializer, value.getAuthor())
    output.encodeStringElement(descriptor, 2, value.getDate())
    output.encodeStringElement(descriptor, 3, value.getComment())
    // default values are only written when the format asks for them
    if (output.shouldEncodeElementDefault(descriptor, 4)
        || value.getReactionsCount() == null
        || !(value.getReactionsCount() == 0)) {
      output.encodeNullableSerializableElement(descriptor, 4, be.N.a,
          value.getReactionsCount())
    }
    // is_liked is left out only when defaults are skipped and the value is false; null and true
    // are written.
    if (output.shouldEncodeElementDefault(descriptor, 5)
        || value.getHasMyReaction() != false) {
      output.encodeNullableSerializableElement(descriptor, 5, be.g_2.a,
          value.getHasMyReaction())
    }
    // Mentions and added_from_timeline are always written, even when null.
    output.encodeNullableSerializableElement(descriptor, 6,
        MentionedItemsResponseSerializer, value.getMentions())
    output.encodeNullableSerializableElement(descriptor, 7, be.g_2.a,
        value.isAddedFromTimeline())
    output.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> =
      be.g0_2.b
}
