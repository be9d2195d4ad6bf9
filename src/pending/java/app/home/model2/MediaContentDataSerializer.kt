/*
 * Converts MediaContentData to and from any kotlinx.serialization format through a hand-built
 * descriptor of 37 named elements, indexed 0 to 36. The descriptor fixes each element's index, and
 * childSerializers, serialize and deserialize all address elements by those same indices, so all
 * four must change together. Encoding writes each required element every time, and skips an
 * optional one that holds its default unless the encoder asks for defaults. Decoding either reads
 * every element in order or loops over the indices the format reports, recording each one in two
 * bit sets. It then rejects input that lacks a required element and fills defaults for absent
 * optional ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.home.model2

import app.download2.DownloadState
import com.telberia.podcast.modules.home.domain.SectionType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [MediaContentData].
 *
 * Optional elements that still hold their default value are only written
 * when the format asks for defaults to be encoded.
 */
@OptIn(InternalSerializationApi::class)
object MediaContentDataSerializer : GeneratedSerializer<MediaContentData> {
    /**
     * The order of the element calls below defines the indices used everywhere else. Inserting an
     * element in the middle shifts every later index, and with it the hard-coded bit masks in
     * deserialize. The serial name is the descriptor's identity for formats and is independent of
     * this object's package.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.telberia.podcast.modules.home.domain.model.MediaContentData") {
            element("id", String.serializer().descriptor)
            element("name", String.serializer().descriptor)
            element("image", String.serializer().descriptor)
            element("description", String.serializer().descriptor)
            // Optional element. serialize omits it when it equals SectionType.Episode, and
            // deserialize falls back to SectionType.Episode, so the two agree on that default.
            element("type", SectionType.serializer().descriptor, isOptional = true)
            element("audioLink", String.serializer().descriptor)
            element("videoLink", String.serializer().nullable.descriptor, isOptional = true)
            element("playableLink", String.serializer().descriptor)
            // Optional element. When the key is absent, deserialize keeps its local initial value
            // of 0, which matches serialize skipping a duration of 0.
            element("duration", Int.serializer().descriptor, isOptional = true)
            element("createdAt", String.serializer().descriptor, isOptional = true)
            element("lastListenedAt", String.serializer().descriptor, isOptional = true)
            // Required despite being a plain boolean. An input without this key fails the
            // required-bits check instead of defaulting to false.
            element("isBookmarked", Boolean.serializer().descriptor)
            // Nullable but not optional. The key must be present when decoding, though its value
            // may be null, and serialize always writes it.
            element("imageBigger", String.serializer().nullable.descriptor)
            element("views", Int.serializer().descriptor)
            // Required. An empty chapter list is still written and must still be present when
            // decoding.
            element("chapters", ListSerializer(ChapterData.serializer()).descriptor)
            element("podcastName", String.serializer().nullable.descriptor, isOptional = true)
            element("podcastId", String.serializer().nullable.descriptor, isOptional = true)
            element("finishedPlaying", Boolean.serializer().descriptor)
            element("timeSpentInMinutes", Int.serializer().descriptor)
            element("isQueued", Boolean.serializer().descriptor)
            element("isNextToPlay", Boolean.serializer().descriptor)
            element("downloadStatus", DownloadState.serializer().descriptor)
            element("isAccessibleForUser", Boolean.serializer().descriptor)
            element("number", Int.serializer().nullable.descriptor, isOptional = true)
            element("seasonNumber", Int.serializer().nullable.descriptor, isOptional = true)
            element("commentsCount", Int.serializer().nullable.descriptor, isOptional = true)
            element("likersCount", Int.serializer().nullable.descriptor, isOptional = true)
            // Optional but not nullable. An absent key decodes to an empty list rather than null.
            element("commenters", ListSerializer(String.serializer()).descriptor, isOptional = true)
            element("audioLinkWithMusicRemoved", String.serializer().nullable.descriptor, isOptional = true)
            // Optional boolean. Absent decodes as false, and serialize skips false unless defaults
            // are requested.
            element("playWithMusicRemoved", Boolean.serializer().descriptor, isOptional = true)
            element("addedAt", String.serializer().nullable.descriptor, isOptional = true)
            element("hasNewBadge", Boolean.serializer().descriptor, isOptional = true)
            element("playableMediaPremiumType", PremiumType.serializer().nullable.descriptor, isOptional = true)
            element("script", ListSerializer(ScriptData.serializer()).nullable.descriptor, isOptional = true)
            // Optional and nullable. Unlike the other nullable optionals, deserialize maps an
            // absent key to false rather than null.
            element("isAddedToEvraLio", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("audioAdTimestamps", ListSerializer(Int.serializer()).nullable.descriptor, isOptional = true)
            element("videoAdTimestamps", ListSerializer(Int.serializer()).nullable.descriptor, isOptional = true)
        }

    // One serializer per element, in element index order
    override fun childSerializers(): Array<KSerializer<*>> {
        // Shared instances are reused across slots. Only their position in the returned array
        // matters.
        val stringSerializer = String.serializer()
        val intSerializer = Int.serializer()
        val booleanSerializer = Boolean.serializer()
        // Slot i must hold the serializer for descriptor element i. For example, slot 4 is the
        // SectionType serializer and slot 6 is nullable String for videoLink. A mismatch hands the
        // wrong serializer for that element to any code that reads this array.
        return arrayOf(
            stringSerializer, stringSerializer, stringSerializer, stringSerializer,
            SectionType.serializer(), stringSerializer, stringSerializer.nullable, stringSerializer,
            intSerializer, stringSerializer, stringSerializer, booleanSerializer,
            stringSerializer.nullable, intSerializer, ListSerializer(ChapterData.serializer()), stringSerializer.nullable,
            stringSerializer.nullable, booleanSerializer, intSerializer, booleanSerializer,
            booleanSerializer, DownloadState.serializer(), booleanSerializer, intSerializer.nullable,
            intSerializer.nullable, intSerializer.nullable, intSerializer.nullable, ListSerializer(String.serializer()),
            stringSerializer.nullable, booleanSerializer, stringSerializer.nullable, booleanSerializer,
            PremiumType.serializer().nullable, ListSerializer(ScriptData.serializer()).nullable,
            booleanSerializer.nullable, ListSerializer(Int.serializer()).nullable,
            ListSerializer(Int.serializer()).nullable
        )
    }

    /**
     * The class has no generic parameters, so no type-argument serializers are supplied.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: MediaContentData) {
        // Every element write below must sit between this beginStructure and the matching
        // endStructure at the end of the method.
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        
        // Required elements are written without any default check, because the decoder rejects
        // input that lacks them.
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.name)

        compositeEncoder.encodeStringElement(descriptor, 2, value.image)
        
        compositeEncoder.encodeStringElement(descriptor, 3, value.description)
        
        // Only write type if not the default
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.type != SectionType.Episode) {
            // shouldEncodeElementDefault is checked first, so a format configured to encode
            // defaults writes type even when it equals Episode.
            compositeEncoder.encodeSerializableElement(descriptor, 4, SectionType.serializer(), value.type)
        }
        
        compositeEncoder.encodeStringElement(descriptor, 5, value.audioLink)

        // Skip null videoLink
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.videoLink != null) {
            // Writing null here is possible only when the encoder asks for defaults; otherwise a
            // null videoLink leaves the key out.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.videoLink)
        }
        
        compositeEncoder.encodeStringElement(descriptor, 7, value.playableLink)
        
        // Skip duration if 0
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.duration != 0) {
            // A duration of 0 is omitted. On decode, an absent duration stays 0, so the value
            // round-trips.
            compositeEncoder.encodeIntElement(descriptor, 8, value.duration)
        }
        
        // Skip empty timestamps
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.createdAt != "") {
            // Compared against the empty string because deserialize substitutes an empty string
            // when the key is absent.
            compositeEncoder.encodeStringElement(descriptor, 9, value.createdAt)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.lastListenedAt != "") {
            compositeEncoder.encodeStringElement(descriptor, 10, value.lastListenedAt)
        }
        
        compositeEncoder.encodeBooleanElement(descriptor, 11, value.isBookmarked)

        // Always written, even as null, because imageBigger is a required element.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.imageBigger)

        compositeEncoder.encodeIntElement(descriptor, 13, value.views)
        // Always written, even when empty, because chapters is required.
        compositeEncoder.encodeSerializableElement(descriptor, 14, ListSerializer(ChapterData.serializer()), value.chapters)

        // Skip null podcast info
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || value.podcastName != null) {
            // A null podcastName is left out. On decode, absence leaves the local at null, which
            // is the same value.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.podcastName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || value.podcastId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.podcastId)
        }
        
        compositeEncoder.encodeBooleanElement(descriptor, 17, value.finishedPlaying)
        compositeEncoder.encodeIntElement(descriptor, 18, value.timeSpentInMinutes)
        compositeEncoder.encodeBooleanElement(descriptor, 19, value.isQueued)
        compositeEncoder.encodeBooleanElement(descriptor, 20, value.isNextToPlay)
        // Required. The non-null assertion in deserialize depends on this element always being
        // written.
        compositeEncoder.encodeSerializableElement(descriptor, 21, DownloadState.serializer(), value.downloadStatus)
        compositeEncoder.encodeBooleanElement(descriptor, 22, value.isAccessibleForUser)
        
        // Skip null values
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 23) || value.number != null) {
            // Each of the four nullable counters from here to index 26 follows the same rule:
            // skipped when null, and null again when absent on decode.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 23, Int.serializer(), value.number)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 24) || value.seasonNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 24, Int.serializer(), value.seasonNumber)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 25) || value.commentsCount != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 25, Int.serializer(), value.commentsCount)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 26) || value.likersCount != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 26, Int.serializer(), value.likersCount)
        }

        // Skip empty lists
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 27) || value.commenters != emptyList<String>()) {
            // List equality compares contents, so any empty list counts as the default and is
            // skipped.
            compositeEncoder.encodeSerializableElement(descriptor, 27, ListSerializer(String.serializer()), value.commenters)
        }
        
        // Skip null audio links
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 28) || value.audioLinkWithMusicRemoved != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 28, String.serializer(), value.audioLinkWithMusicRemoved)
        }
        
        // Skip false booleans
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 29) || value.playWithMusicRemoved) {
            // The condition passes only for true, so false is omitted unless defaults are
            // requested, and decoding an absent key yields false.
            compositeEncoder.encodeBooleanElement(descriptor, 29, value.playWithMusicRemoved)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 30) || value.addedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 30, String.serializer(), value.addedAt)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 31) || value.hasNewBadge) {
            // Same rule as playWithMusicRemoved: only true is written by default.
            compositeEncoder.encodeBooleanElement(descriptor, 31, value.hasNewBadge)
        }
        
        // Skip more null fields
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 32) || value.playableMediaPremiumType != null) {
            // Skipped when null. An absent key decodes back to null.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 32, PremiumType.serializer(), value.playableMediaPremiumType)
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 33) || value.script != null) {
            // A null script list is omitted. An empty but non-null list is still written.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 33, ListSerializer(ScriptData.serializer()), value.script)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 34) || value.isAddedToEvraLio != false) {
            // The test is against false, so both true and null are written. A written null sets
            // this element's seen bit on decode, so the decoded value stays null rather than
            // becoming false; only an omitted key becomes false.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 34, Boolean.serializer(), value.isAddedToEvraLio)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 35) || value.audioAdTimestamps != null) {
            // Both ad-timestamp lists are skipped only when null. An empty list is written.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 35, ListSerializer(Int.serializer()), value.audioAdTimestamps)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 36) || value.videoAdTimestamps != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 36, ListSerializer(Int.serializer()), value.videoAdTimestamps)
        }
        
        // Closes the structure opened by beginStructure. Formats such as JSON emit the closing
        // delimiter here.
        compositeEncoder.endStructure(descriptor)
    }
    
    override fun deserialize(decoder: Decoder): MediaContentData {
        // The rest of this method reads from compositeDecoder, not from decoder.
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // One bit per element read: elements 0..31 in seen0, 32..36 in seen1
        var seen0 = 0
        // seen1 needs only its low five bits, one for each of elements 32 to 36.
        var seen1 = 0
        // Reference-typed locals start as null so an absent key can be told apart. Primitive
        // locals start at 0 or false, and those starting values become the result when an optional
        // primitive key is absent.
        var id: String? = null
        var name: String? = null
        var image: String? = null
        var description: String? = null
        var type: SectionType? = null
        var audioLink: String? = null
        var videoLink: String? = null
        var playableLink: String? = null
        var duration = 0
        var createdAt: String? = null
        var lastListenedAt: String? = null
        var bookmarked = false
        var imageBigger: String? = null
        var views = 0
        var chapters: List<ChapterData>? = null
        var podcastName: String? = null
        var podcastId: String? = null
        var finishedPlaying = false
        var timeSpentInMinutes = 0
        var isQueued = false
        var isNextToPlay = false
        var downloadStatus: app.download2.DownloadState? = null
        var isAccessibleForUser = false
        var number: Int? = null
        var seasonNumber: Int? = null
        var commentsCount: Int? = null
        var likersCount: Int? = null
        var commenters: List<String>? = null
        var audioLinkWithMusicRemoved: String? = null
        var playWithMusicRemoved = false
        var addedAt: String? = null
        var hasNewBadge = false
        var playableMediaPremiumType: PremiumType? = null
        var script: List<ScriptData>? = null
        var isAddedToEvraLio: Boolean? = null
        var audioAdTimestamps: List<Int>? = null
        var videoAdTimestamps: List<Int>? = null

        // A true result means the format promises every element in descriptor order with no index
        // lookups. That is why this branch also reads each optional element instead of asking
        // which ones are present.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(descriptor, 0)
            name = compositeDecoder.decodeStringElement(descriptor, 1)
            image = compositeDecoder.decodeStringElement(descriptor, 2)
            description = compositeDecoder.decodeStringElement(descriptor, 3)
            type = compositeDecoder.decodeSerializableElement(descriptor, 4, SectionType.serializer())
            audioLink = compositeDecoder.decodeStringElement(descriptor, 5)
            videoLink = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer())
            playableLink = compositeDecoder.decodeStringElement(descriptor, 7)
            duration = compositeDecoder.decodeIntElement(descriptor, 8)
            createdAt = compositeDecoder.decodeStringElement(descriptor, 9)
            lastListenedAt = compositeDecoder.decodeStringElement(descriptor, 10)
            bookmarked = compositeDecoder.decodeBooleanElement(descriptor, 11)
            imageBigger = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, String.serializer())
            views = compositeDecoder.decodeIntElement(descriptor, 13)
            chapters = compositeDecoder.decodeSerializableElement(descriptor, 14, ListSerializer(ChapterData.serializer()))
            podcastName = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, String.serializer())
            podcastId = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, String.serializer())
            finishedPlaying = compositeDecoder.decodeBooleanElement(descriptor, 17)
            timeSpentInMinutes = compositeDecoder.decodeIntElement(descriptor, 18)
            isQueued = compositeDecoder.decodeBooleanElement(descriptor, 19)
            isNextToPlay = compositeDecoder.decodeBooleanElement(descriptor, 20)
            downloadStatus = compositeDecoder.decodeSerializableElement(descriptor, 21, app.download2.DownloadState.serializer())
            isAccessibleForUser = compositeDecoder.decodeBooleanElement(descriptor, 22)
            number = compositeDecoder.decodeNullableSerializableElement(descriptor, 23, Int.serializer())
            seasonNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 24, Int.serializer())
            commentsCount = compositeDecoder.decodeNullableSerializableElement(descriptor, 25, Int.serializer())
            likersCount = compositeDecoder.decodeNullableSerializableElement(descriptor, 26, Int.serializer())
            commenters = compositeDecoder.decodeSerializableElement(descriptor, 27, ListSerializer(String.serializer()))
            audioLinkWithMusicRemoved = compositeDecoder.decodeNullableSerializableElement(descriptor, 28, String.serializer())
            playWithMusicRemoved = compositeDecoder.decodeBooleanElement(descriptor, 29)
            addedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 30, String.serializer())
            hasNewBadge = compositeDecoder.decodeBooleanElement(descriptor, 31)
            playableMediaPremiumType = compositeDecoder.decodeNullableSerializableElement(descriptor, 32, PremiumType.serializer())
            script = compositeDecoder.decodeNullableSerializableElement(descriptor, 33, ListSerializer(ScriptData.serializer()))
            isAddedToEvraLio = compositeDecoder.decodeNullableSerializableElement(descriptor, 34, Boolean.serializer())
            audioAdTimestamps = compositeDecoder.decodeNullableSerializableElement(descriptor, 35, ListSerializer(Int.serializer()))
            videoAdTimestamps = compositeDecoder.decodeNullableSerializableElement(descriptor, 36, ListSerializer(Int.serializer()))
            // -1 sets all 32 bits, marking elements 0 to 31 as read, which satisfies the
            // required-bits check.
            seen0 = -1
            // 31 is binary 11111, marking elements 32 to 36 as read. It includes the bit that
            // makes isAddedToEvraLio keep its decoded value.
            seen1 = 31
        } else {
            while (true) {
                // Indices may arrive in any order, and an index can repeat. A repeated index
                // simply overwrites the earlier local, except where the previous value is passed
                // on below.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> id = compositeDecoder.decodeStringElement(descriptor, 0)
                    1 -> name = compositeDecoder.decodeStringElement(descriptor, 1)
                    2 -> image = compositeDecoder.decodeStringElement(descriptor, 2)
                    3 -> description = compositeDecoder.decodeStringElement(descriptor, 3)
                    // The current value is passed as the old value, so a format may merge a
                    // repeated key with what was already decoded instead of replacing it.
                    4 -> type = compositeDecoder.decodeSerializableElement(descriptor, 4, SectionType.serializer(), type)
                    5 -> audioLink = compositeDecoder.decodeStringElement(descriptor, 5)
                    6 -> videoLink = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), videoLink)
                    7 -> playableLink = compositeDecoder.decodeStringElement(descriptor, 7)
                    8 -> duration = compositeDecoder.decodeIntElement(descriptor, 8)
                    9 -> createdAt = compositeDecoder.decodeStringElement(descriptor, 9)
                    10 -> lastListenedAt = compositeDecoder.decodeStringElement(descriptor, 10)
                    11 -> bookmarked = compositeDecoder.decodeBooleanElement(descriptor, 11)
                    12 -> imageBigger = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, String.serializer(), imageBigger)
                    13 -> views = compositeDecoder.decodeIntElement(descriptor, 13)
                    14 -> chapters = compositeDecoder.decodeSerializableElement(descriptor, 14, ListSerializer(ChapterData.serializer()), chapters)
                    15 -> podcastName = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, String.serializer(), podcastName)
                    16 -> podcastId = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, String.serializer(), podcastId)
                    17 -> finishedPlaying = compositeDecoder.decodeBooleanElement(descriptor, 17)
                    18 -> timeSpentInMinutes = compositeDecoder.decodeIntElement(descriptor, 18)
                    19 -> isQueued = compositeDecoder.decodeBooleanElement(descriptor, 19)
                    20 -> isNextToPlay = compositeDecoder.decodeBooleanElement(descriptor, 20)
                    21 -> downloadStatus = compositeDecoder.decodeSerializableElement(descriptor, 21, app.download2.DownloadState.serializer(), downloadStatus)
                    22 -> isAccessibleForUser = compositeDecoder.decodeBooleanElement(descriptor, 22)
                    23 -> number = compositeDecoder.decodeNullableSerializableElement(descriptor, 23, Int.serializer(), number)
                    24 -> seasonNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 24, Int.serializer(), seasonNumber)
                    25 -> commentsCount = compositeDecoder.decodeNullableSerializableElement(descriptor, 25, Int.serializer(), commentsCount)
                    26 -> likersCount = compositeDecoder.decodeNullableSerializableElement(descriptor, 26, Int.serializer(), likersCount)
                    27 -> commenters = compositeDecoder.decodeSerializableElement(descriptor, 27, ListSerializer(String.serializer()), commenters)
                    28 -> audioLinkWithMusicRemoved = compositeDecoder.decodeNullableSerializableElement(descriptor, 28, String.serializer(), audioLinkWithMusicRemoved)
                    29 -> playWithMusicRemoved = compositeDecoder.decodeBooleanElement(descriptor, 29)
                    30 -> addedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 30, String.serializer(), addedAt)
                    31 -> hasNewBadge = compositeDecoder.decodeBooleanElement(descriptor, 31)
                    32 -> playableMediaPremiumType = compositeDecoder.decodeNullableSerializableElement(descriptor, 32, PremiumType.serializer(), playableMediaPremiumType)
                    33 -> script = compositeDecoder.decodeNullableSerializableElement(descriptor, 33, ListSerializer(ScriptData.serializer()), script)
                    34 -> isAddedToEvraLio = compositeDecoder.decodeNullableSerializableElement(descriptor, 34, Boolean.serializer(), isAddedToEvraLio)
                    35 -> audioAdTimestamps = compositeDecoder.decodeNullableSerializableElement(descriptor, 35, ListSerializer(Int.serializer()), audioAdTimestamps)
                    36 -> videoAdTimestamps = compositeDecoder.decodeNullableSerializableElement(descriptor, 36, ListSerializer(Int.serializer()), videoAdTimestamps)
                    // DECODE_DONE ends the loop. Any index outside 0 to 36 falls through to the
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
                // Only indices 0..36 reach this line, because DECODE_DONE breaks and any other
                // index throws. For example, index 5 sets bit 5 of seen0 (value 32), and index 34
                // sets bit 2 of seen1 (value 4), which is the bit the isAddedToEvraLio
                // fallback tests.
                if (index < 32) seen0 = seen0 or (1 shl index) else seen1 = seen1 or (1 shl (index - 32))
            }
        }

        // Called after all elements are consumed, and before validation, so the structure is
        // closed even for input that later fails the required check.
        compositeDecoder.endStructure(descriptor)

        // Bits of the elements that are not optional in the descriptor
        if ((seen0 and 0x7E78AF) != 0x7E78AF) {
            // The mask spells out the required indices. 0xAF covers elements 0, 1, 2, 3, 5 and 7,
            // 0x78 covers 11 to 14, and 0x7E covers 17 to 22. For example, input without id leaves
            // bit 0 clear, and the exception reports the missing names from the descriptor.
            // Passing this check is what lets the non-null assertions on id, name, image,
            // description, audioLink, playableLink, chapters and downloadStatus hold.
            throwMissingFieldException(seen0, 0x7E78AF, descriptor)
        }

        // Absent optional keys get their defaults here: type becomes SectionType.Episode,
        // createdAt and lastListenedAt an empty string, and commenters an empty list. Nullable
        // optional elements stay null. isAddedToEvraLio is the one field that tells an absent
        // key from an explicit null: bit 4 of seen1 (element 34) picks the decoded value, which
        // may be null, and otherwise false.
        return MediaContentData(
            id = id!!,
            name = name!!,
            image = image!!,
            description = description!!,
            type = type ?: SectionType.Episode,
            audioLink = audioLink!!,
            videoLink = videoLink,
            playableLink = playableLink!!,
            duration = duration,
            createdAt = createdAt ?: "",
            lastListenedAt = lastListenedAt ?: "",
            isBookmarked = bookmarked,
            imageBigger = imageBigger,
            views = views,
            chapters = chapters!!,
            podcastName = podcastName,
            podcastId = podcastId,
            finishedPlaying = finishedPlaying,
            timeSpentInMinutes = timeSpentInMinutes,
            isQueued = isQueued,
            isNextToPlay = isNextToPlay,
            downloadStatus = downloadStatus!!,
            isAccessibleForUser = isAccessibleForUser,
            number = number,
            seasonNumber = seasonNumber,
            commentsCount = commentsCount,
            likersCount = likersCount,
            commenters = commenters ?: emptyList(),
            audioLinkWithMusicRemoved = audioLinkWithMusicRemoved,
            playWithMusicRemoved = playWithMusicRemoved,
            addedAt = addedAt,
            hasNewBadge = hasNewBadge,
            playableMediaPremiumType = playableMediaPremiumType,
            script = script,
            isAddedToEvraLio = if ((seen1 and 4) != 0) isAddedToEvraLio else false,
            audioAdTimestamps = audioAdTimestamps,
            videoAdTimestamps = videoAdTimestamps
        )
    }
}
