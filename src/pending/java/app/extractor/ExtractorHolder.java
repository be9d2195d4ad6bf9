/*
 * Exposes one shared ExtractorFactory, created when the class is first loaded.
 */
package app.extractor;

public final class ExtractorHolder {
    public static final ExtractorFactory INSTANCE = new ExtractorFactory();
}
