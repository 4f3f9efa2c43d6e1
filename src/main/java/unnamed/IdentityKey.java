/*
 * Keys objects by reference identity plus a string tag, so two keys are equal only when they hold
 * the very same object and equal tags.
 */
package unnamed;

/**
 * Hashable key identifying an object by reference.
 */
public final class IdentityKey {
  public final Object identity;
  private final String tag;

  public IdentityKey(Object identity, String tag) {
    this.identity = identity;
    this.tag = tag;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof IdentityKey)) {
      return false;
    }
    IdentityKey other = (IdentityKey) o;
    return this.identity == other.identity && this.tag.equals(other.tag);
  }

  @Override
  public final int hashCode() {
    // Equal keys share both the identity hash and the tag hash, so their hashes agree; a null tag
    // throws NullPointerException here.
    return (System.identityHashCode(this.identity) * 31) + this.tag.hashCode();
  }
}
