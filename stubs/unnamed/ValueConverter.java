// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: the
// element converter of a repeated enum field's list view (Internal.ListAdapter.Converter).
package unnamed;

public interface ValueConverter<F, T> {
    T convert(F from);
}
