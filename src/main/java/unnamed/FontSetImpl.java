/*
 * Maps font weights 400, 500 and 700 to memoized Typeface suppliers and serves them as the normal,
 * medium and bold fonts. The public constructor reads three font attributes from a theme style,
 * taking each as a font resource id or else as a family name. createDefault uses the
 * device-default system typeface instead. Because the suppliers are memoized, each typeface is
 * loaded on the first getter call for its weight and then reused.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesTheme$FontSet;

import java.util.Map;

/** A default implementation of {@link ProtoTilesTheme$FontSet}. */
public final class FontSetImpl implements ProtoTilesTheme$FontSet {
  private final Map fontsByWeight;

  public FontSetImpl(Resources.Theme theme, int fontSetStyle) {
    TypedArray typedArray =
        theme.obtainStyledAttributes(fontSetStyle, ProtoTilesAttrs.fontAttrs);

    try {
      // Attribute indices 2, 1 and 0 of fontAttrs feed weights 400, 500 and 700 respectively; a
      // failure in any loadFont call aborts construction.
      this.fontsByWeight = ReadOnlyMaps.copyOf(
          ReadOnlyMaps.of(
              400, loadFont(theme.getResources(), 2, typedArray),
              500, loadFont(theme.getResources(), 1, typedArray),
              700, loadFont(theme.getResources(), 0, typedArray)));
    } finally {
      // Recycled after all three attributes have been read, or when one of them is missing.
      typedArray.recycle();
    }
  }

  /**
   * Creates a {@link ProtoTilesTheme$FontSet} from the device-default system typeface, using its
   * regular face for the normal and bold weights and its medium weight for the medium one.
   */
  public static FontSetImpl createDefault() {
    ValueSupplier medium = Memoizers.memoize(new SystemSupplier(0));
    ValueSupplier regular = Memoizers.memoize(new SystemSupplier(2));
    return new FontSetImpl(
        ReadOnlyMaps.of(
            Integer.valueOf(400), regular,
            Integer.valueOf(500), medium,
            Integer.valueOf(700), regular));
  }

  private static ValueSupplier loadFont(Resources resources, int attr,
                                                            TypedArray typedArray) {
    // A resource id takes precedence over a family name, and -1 marks the attribute as not holding
    // a resource.
    int resId = typedArray.getResourceId(attr, -1);
    if (resId != -1) {
      return Memoizers.memoize(() -> resources.getFont(resId));
    }

    String fontName = typedArray.getString(attr);
    if (fontName != null) {
      return Memoizers.memoize(new NamedTypefaceSupplier(fontName, 1));
    }

    // An attribute with neither form rejects the whole font set, not just that weight.
    throw new IllegalArgumentException(
        "Typefaces are loaded from a resource id or family name, but none was given. Font weight"
            + " styleable resId = "
            + Integer.toHexString(attr));
  }

  @Override
  public Typeface getBoldFont() {
    ValueSupplier bold = (ValueSupplier) this.fontsByWeight.get(700);
    // getClass() throws NullPointerException if the weight is absent from the map; every map built
    // in this class holds 400, 500 and 700.
    bold.getClass();
    return (Typeface) bold.get();
  }

  @Override
  public Typeface getMediumFont() {
    ValueSupplier medium = (ValueSupplier) this.fontsByWeight.get(500);
    medium.getClass();
    return (Typeface) medium.get();
  }

  @Override
  public Typeface getNormalFont() {
    ValueSupplier normal = (ValueSupplier) this.fontsByWeight.get(400);
    normal.getClass();
    return (Typeface) normal.get();
  }

  private FontSetImpl(Map fontsByWeight) {
    this.fontsByWeight = ReadOnlyMaps.copyOf(fontsByWeight);
  }
}
