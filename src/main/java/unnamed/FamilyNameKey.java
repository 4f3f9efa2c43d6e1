/*
 * Font key that names a font family. Two keys are equal when their family strings match.
 */
package unnamed;

public final class FamilyNameKey extends FontKey {
    public final String familyName;

    public FamilyNameKey(String familyName) {
        // Calls the byte-array constructor of the base class, which ignores its argument.
        super(null);
        this.familyName = familyName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FamilyNameKey)) return false;
        FamilyNameKey other = (FamilyNameKey) o;
        if (!FlowUtils.equal(this.familyName, other.familyName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // familyName is dereferenced here, so a key used in a hash map or as part of a
        // TypefaceCacheKey hash needs a non-null name.
        int result = this.familyName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FamilyName(name=" + this.familyName + ")";
    }
}
