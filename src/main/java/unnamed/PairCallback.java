/*
 * Two-argument callback; Subscription passes its target and writer to it.
 */
package unnamed;

public interface PairCallback {
  void accept(Object a, Object b);
}
