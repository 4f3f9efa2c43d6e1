/*
 * Builds, once when the class loads, entry lists for four Android enums: stroke cap, paint style,
 * stroke join and shader tile mode.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class PaintEnumValues {
  public static final EnumEntries capValues;
  public static final EnumEntries styleValues;
  public static final EnumEntries joinValues;
  public static final EnumEntries tileModeValues;

  static {
    // values() returns the constants in declaration order, so each list follows the platform's
    // ordinal order.
    Paint.Cap[] caps = Paint.Cap.values();
    capValues = CollectionsUtil.enumEntries(caps);
    Paint.Style[] styles = Paint.Style.values();
    styleValues = CollectionsUtil.enumEntries(styles);
    Paint.Join[] joins = Paint.Join.values();
    joinValues = CollectionsUtil.enumEntries(joins);
    Shader.TileMode[] tileModes = Shader.TileMode.values();
    tileModeValues = CollectionsUtil.enumEntries(tileModes);
  }
}
