/*
 * Holds one name for a clear operation. Two instances are equal exactly when their names match,
 * and both the hash and the text form come from that name alone.
 */
package unnamed;

public final class ClearNamedFloat implements ClearOperation {
    public final String name;

    public ClearNamedFloat(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClearNamedFloat)) return false;
        ClearNamedFloat other = (ClearNamedFloat) o;
        if (!FlowUtils.equal(this.name, other.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing dereferences name, so an instance used as a hash key must have a non-null name.
        int result = this.name.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ClearNamedFloat(name=" + this.name + ")";
    }
}
