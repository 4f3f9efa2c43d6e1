/*
 * Cache key for a resolved typeface, made from a font key, a weight and an italic flag. It
 * compares by content, so requests for the same font, weight and style find the same cache entry.
 */
package unnamed;

public final class TypefaceCacheKey {
    public final FontKey fontKey;
    public final boolean italic;
    private final String fontVariationSettings;
    public final int weight;

    public TypefaceCacheKey(FontKey key, int weight, boolean italic) {
        this.fontKey = key;
        this.weight = weight;
        this.italic = italic;
        // This constructor always leaves fontVariationSettings null, so keys built here differ
        // only by font key, weight and italic.
        this.fontVariationSettings = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TypefaceCacheKey)) return false;
        TypefaceCacheKey o = (TypefaceCacheKey) other;
        // Font key equality follows each subclass's equals. FamilyNameKey compares names and
        // StandardKey compares types, while a plain FontKey instance compares by identity.
        if (!FlowUtils.equal(this.fontKey, o.fontKey)) return false;
        if (this.weight != o.weight) return false;
        if (this.italic != o.italic) return false;
        if (!FlowUtils.equal(this.fontVariationSettings, o.fontVariationSettings)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // fontKey is dereferenced here, so it must be non-null when the key is hashed.
        int h = this.fontKey.hashCode();
        h = h * 31 + this.weight;
        h = h * 31 + BooleanHashKt.hash(this.italic);
        h = h * 31 + (this.fontVariationSettings != null ? this.fontVariationSettings.hashCode() : 0);

        return h;
    }

    @Override
    public String toString() {
        return "TypefaceCacheKey(key=" + this.fontKey + ", weight=" + this.weight + ", italic=" + this.italic + ", fontVariationSettings=" + this.fontVariationSettings + ")";
    }
}
