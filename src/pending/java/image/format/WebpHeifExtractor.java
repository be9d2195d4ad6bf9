/*
 * Image extractor that wraps a SingleSampleExtractor for WebP or HEIF, forwards read, init and
 * seek to it, and adds its own format check in sniff. For type 1 the input is treated as WebP, and
 * for type 0 as HEIF, both in the wrapped extractor's MIME type and in the header that sniff looks
 * for. A four-byte buffer held by each instance is reused by every peek.
 */
package image.format;

import media.extractor.DefaultExtractorInput;
import media.extractor.Extractor;
import media.extractor.ExtractorInput;
import media.extractor.ExtractorOutput;
import media.extractor.PositionHolder;
import media.extractor.SingleSampleExtractor;

import media.util.ParsableByteArray;

public final class WebpHeifExtractor implements Extractor {
    /**
     * Both the constructor and sniff branch on this value.
     */
    public final int type;
    public final ParsableByteArray buffer;
    public final SingleSampleExtractor extractor;

    public WebpHeifExtractor(int i4) {
        this.type = i4;
        // The MIME type is the only difference between the two branches; both pass -1 for the
        // first two arguments and allocate a four-byte buffer.
        switch (i4) {
            case 1:
                this.buffer = new ParsableByteArray(4);
                this.extractor = new SingleSampleExtractor(-1, -1, "image/webp");
                return;
            default:
                this.buffer = new ParsableByteArray(4);
                this.extractor = new SingleSampleExtractor(-1, -1, "image/heif");
                return;
        }
    }

    private final void releaseBuffer() {
    }

    private final void resetState() {
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) {
        // Both branches make the same call, so read, init and seek behave the same for either
        // format.
        switch (this.type) {
            case 0:
                return this.extractor.read(input, positionHolder);
            default:
                return this.extractor.read(input, positionHolder);
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        switch (this.type) {
            case 0:
                this.extractor.init(output);
                return;
            default:
                this.extractor.init(output);
                return;
        }
    }

    @Override
    public final void seek(long j10, long j11) {
        switch (this.type) {
            case 0:
                this.extractor.seek(j10, j11);
                return;
            default:
                this.extractor.seek(j10, j11);
                return;
        }
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        switch (this.type) {
            case 0:
                // The input must be a DefaultExtractorInput or the cast throws. The first four
                // bytes are skipped without being checked, and the next four are compared with the
                // box type.
                DefaultExtractorInput jVar = (DefaultExtractorInput) input;
                jVar.advancePeekPosition(4, false);
                ParsableByteArray n_2Var2 = this.buffer;
                n_2Var2.reset(4);
                byte[] bArr = n_2Var2.data;
                boolean zD = false;
                jVar.peekFully(bArr, 0, 4, false);
                // "ftyp" box type
                if (n_2Var2.readUnsignedInt() != 1718909296) {
                    // Returning here avoids the brand peek when the box type does not match.
                    return false;
                }
                // The buffer is reset before each peek, so readUnsignedInt reads the freshly
                // peeked bytes from its start.
                n_2Var2.reset(4);
                jVar.peekFully(n_2Var2.data, 0, 4, false);
                // "heic" brand
                if (n_2Var2.readUnsignedInt() == 1751476579) {
                    zD = true;
                }
                return zD;
            default:
                ParsableByteArray n_2Var3 = this.buffer;
                n_2Var3.reset(4);
                DefaultExtractorInput jVar2 = (DefaultExtractorInput) input;
                jVar2.peekFully(n_2Var3.data, 0, 4, false);
                boolean zD2 = false;
                // "RIFF" header
                if (n_2Var3.readUnsignedInt() != 1380533830L) {
                    return false;
                }
                // The four bytes between the two checked words are skipped without being read.
                jVar2.advancePeekPosition(4, false);
                n_2Var3.reset(4);
                jVar2.peekFully(n_2Var3.data, 0, 4, false);
                // "WEBP" form type
                if (n_2Var3.readUnsignedInt() == 1464156752L) {
                    zD2 = true;
                }
                return zD2;
        }
    }

    @Override
    public final void release() {
        switch (this.type) {
            case 0:
            // Nothing is released for either type.
            default:
        }
    }
}
