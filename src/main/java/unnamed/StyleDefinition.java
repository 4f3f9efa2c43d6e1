/*
 * Pairs a style name with its resolved host value; both are fixed at construction, and neither is
 * checked, so value may be null.
 */
package unnamed;

/**
 * A style a document asks its host for by name: the name and the host value it resolves to, if
 * any.
 */
public final class StyleDefinition {
    public final String name;
    public final Object value;

    public StyleDefinition(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return "StyleDefinition(name=" + name + ", value=" + value + ")";
    }
}
