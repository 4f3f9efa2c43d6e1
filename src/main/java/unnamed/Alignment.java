/*
 * Enumerates three alignments, each holding a fixed int value from 0 to 2.
 */
package unnamed;

/**
 * Alignment.
 */
public enum Alignment {
  START(0),

  CENTER(1),

  END(2);

  public static final EnumEntries ENTRIES = CollectionsUtil.enumEntries(Alignment.values());

  public final int value;

  Alignment(int value) {
    this.value = value;
  }
}
