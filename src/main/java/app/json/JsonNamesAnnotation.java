/*
 * Supplies a runtime instance of the JsonNames annotation that carries a names array. Every method
 * switches on kind but has only a default branch, so kind never changes a result. equals accepts
 * any JsonNames with the same array contents, and hashCode follows the annotation hash rule, so
 * the two methods agree.
 */
package app.json;

import java.util.Arrays;

import kotlinx.serialization.json.JsonNames;

public final class JsonNamesAnnotation implements JsonNames {
    public final int kind;
    public final String[] values;

    public JsonNamesAnnotation(String[] names, int n) {
        this.kind = n;
        this.values = names;
    }

    @Override
    public final Class annotationType() {
        switch (this.kind) {
            default: {
                return kotlinx.serialization.json.JsonNames.class;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        switch (this.kind) {
            default: {
                return object instanceof JsonNames && Arrays.equals(this.names(), ((JsonNames)object).names());
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            default: {
                // Annotation contract: (127 * "names".hashCode()) ^ hash of the value.
                return Arrays.hashCode(this.values) ^ 0x17afccb8;
            }
        }
    }

    @Override
    public final String[] names() {
        switch (this.kind) {
            default: {
                // Returns the stored array itself, so a caller that changes it also changes later
                // equals, hashCode and toString results.
                return this.values;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default: 
        }
        // For names a and b the result is @kotlinx.serialization.json.JsonNames(names=[a, b]).
        String string = Arrays.toString(this.values);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("@kotlinx.serialization.json.JsonNames(names=");
        stringBuilder.append(string);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
