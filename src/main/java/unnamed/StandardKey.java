/*
 * Font key that selects one of the platform's standard typefaces by an int type. Equality and the
 * hash depend only on that type.
 */
package unnamed;

public final class StandardKey extends FontKey {
    public final int type;

    public StandardKey(int type) {
        super(null);
        this.type = type;
    }

    @Override
    public String toString() {
        String name;
        // Type 1 prints as DEFAULT, 2 as SANS_SERIF and 3 as SERIF. Every other value prints as
        // MONOSPACE, so types 0 and 4 print the same yet are not equal.
        if (this.type == 1) {
            name = "DEFAULT";
        } else if (this.type == 3) {
            name = "SERIF";
        } else if (this.type == 2) {
            name = "SANS_SERIF";
        } else {
            name = "MONOSPACE";
        }
        return "Standard(type=" + name + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StandardKey)) return false;
        StandardKey other = (StandardKey) o;
        if (this.type != other.type) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The type itself is the hash, which stays consistent with equals, since that compares
        // only type.
        return this.type;
    }
}
