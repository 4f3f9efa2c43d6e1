package unnamed;

/** An internal class that includes proto tiles attribute IDs. */
public final class ProtoTilesAttrs {

  /**
   * Kept in ascending order, as obtainStyledAttributes expects. Callers read the entries by
   * position.
   */
  public static final int[] fontAttrs = {2130968901, 2130968904, 2130968905};

  public static final int[] themeAttrs = {
      2130968900, 2130968902, 2130968903, 2130968906, 2130968907, 2130968908, 2130968909,
      2130968910
  };
}
