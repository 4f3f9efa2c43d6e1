// Stand-in for Guava's base Function under another kept name; usable wherever a ValueFunction is.
package unnamed;

public interface ValueTransform<F, T> extends ValueFunction<F, T> {
}
