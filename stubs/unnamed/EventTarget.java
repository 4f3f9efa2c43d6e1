// Stand-in for the Play services client that a listener registration call is made on.
package unnamed;

public interface EventTarget {
}
