/*
 * Decodes one 32-bit frame header word into the public fields through parseHeader. A rejected word
 * returns false before any field is written, so earlier values stay. An accepted word sets all
 * seven fields from bit fields of the word and from tables in PlayerController, then returns true.
 */
package audio.frame;

import java.io.Serializable;

public final class FrameHeader {
    public int bitrate;
    public int channelCount;
    public int frameSize;
    public int samplesPerFrame;
    public int sampleRate;
    public Serializable sampleRateType;
    public int version;

    public final boolean parseHeader(int frameHeader) {
        boolean hasSyncWord;
        int frameSamples;
        // -2097152 is 0xFFE00000, so this test holds only when bits 31 to 21 are all 1.
        if ((-2097152 & frameHeader) == -2097152) {
            hasSyncWord = true;
        } else {
            hasSyncWord = false;
        }
        if (!hasSyncWord) {
            return false;
        }
        // Bit fields read: version from bits 20-19, layer from 18-17, bitrate from 15-12, sampling
        // rate from 11-10, padding from bit 9 and channels from bits 7-6. For 0xFFFB9064 these
        // give version 3, layer 1, bitrate 9, sampling rate 0, padding 0 and channel bits 1.
        int versionIndex = (frameHeader >>> 19) & 3;
        if (versionIndex == 1) {
            return false;
        }
        int layerIndex = (frameHeader >>> 17) & 3;
        if (layerIndex == 0) {
            return false;
        }
        // The accepted indexes 1 to 14 map to table slots 0 to 13 through bitrateIndex - 1.
        int bitrateIndex = (frameHeader >>> 12) & 15;
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return false;
        }
        int samplingRateIndex = (frameHeader >>> 10) & 3;
        if (samplingRateIndex == 3) {
            return false;
        }
        this.version = versionIndex;
        this.sampleRateType = PlayerController.LAYER_TYPES[3 - layerIndex];
        int baseSampleRate = PlayerController.SAMPLING_RATES[samplingRateIndex];
        this.sampleRate = baseSampleRate;
        // Version 3 keeps the table rate, version 2 halves it and version 0 quarters it with
        // integer division, so 44100 becomes 22050 or 11025.
        if (versionIndex == 2) {
            this.sampleRate = baseSampleRate / 2;
        } else if (versionIndex == 0) {
            this.sampleRate = baseSampleRate / 4;
        }
        int padding = (frameHeader >>> 9) & 1;
        if (layerIndex == 1) {
            if (versionIndex != 3) {
                frameSamples = 576;
            } else {
                frameSamples = 1152;
            }
        } else if (layerIndex == 2) {
            frameSamples = 1152;
        } else if (layerIndex == 3) {
            frameSamples = 384;
        } else {
            throw new IllegalArgumentException();
        }
        this.samplesPerFrame = frameSamples;
        int value;
        // With a table bitrate of 32000 at 32000, the result is (384000 / 32000 + padding) * 4,
        // which is 48 without padding.
        if (layerIndex == 3) {
            if (versionIndex == 3) {
                value = PlayerController.BITRATES_V1_L1[bitrateIndex - 1];
            } else {
                value = PlayerController.BITRATES_V2_L1[bitrateIndex - 1];
            }
            this.bitrate = value;
            this.frameSize = (((value * 12) / this.sampleRate) + padding) * 4;
        } else if (versionIndex == 3) {
            if (layerIndex == 2) {
                value = PlayerController.BITRATES_V1_L2[bitrateIndex - 1];
            } else {
                value = PlayerController.BITRATES_V1_L3[bitrateIndex - 1];
            }
            this.bitrate = value;
            // For example, a bitrate of 128000 at 44100 gives 18432000 / 44100 = 417, plus
            // padding.
            this.frameSize = ((value * 144) / this.sampleRate) + padding;
        } else {
            if (layerIndex != 1) {
                value = 144;
            } else {
                value = 72;
            }
            this.bitrate = PlayerController.BITRATES_V2[bitrateIndex - 1];
            this.frameSize = ((value * this.bitrate) / this.sampleRate) + padding;
        }
        // Channel bits equal to 3 give one channel, and any other value gives two;
        // samplingRateIndex is reused only as the holder.
        if (((frameHeader >> 6) & 3) == 3) {
            samplingRateIndex = 1;
        } else {
            samplingRateIndex = 2;
        }
        this.channelCount = samplingRateIndex;
        return true;
    }
}
