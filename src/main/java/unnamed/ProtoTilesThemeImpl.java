/*
 * Builds a theme from a style resource and resolves font sets for text rendering. The constructor
 * reads font-set styles from the theme's attributes into an id-keyed map and a name-keyed map. It
 * then merges caller-supplied named sets over them and records a ripple resource. Both getFontSet
 * overloads fall back to the body set. When PlatformChecks.isRecentPlatform() holds, they ignore
 * both maps and return one lazily created system-default FontSetImpl.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesTheme;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesTheme$FontSet;
import com.google.android.wearable.protolayout.renderer.R;

import j$.util.DesugarArrays;
import j$.util.Map$_EL;

import java.util.Map;

/** The default {@link ProtoTilesTheme} implementation. */
public final class ProtoTilesThemeImpl implements ProtoTilesTheme {
  private final Map fontSetsById;
  private final Map fontSetsByName;
  private ProtoTilesTheme$FontSet defaultFontSet;
  private final Resources.Theme theme;
  int rippleResId;
  private final boolean useSingleFontSet;

  public ProtoTilesThemeImpl(Resources resources, int themeStyle, Map tag) {
    fontSetsById = new SmallArrayMap();
    fontSetsByName = new SmallArrayMap();
    defaultFontSet = null;
    rippleResId = 0;
    // Fixed at construction; when true, both maps are still filled but getFontSet never reads
    // them.
    this.useSingleFontSet = PlatformChecks.isRecentPlatform();
    Resources.Theme theme = resources.newTheme();
    this.theme = theme;
    theme.applyStyle(themeStyle, true);
    TypedArray typedArray =
        theme.obtainStyledAttributes(ProtoTilesAttrs.themeAttrs);
    // Title and body styles are read without checking for -1; custom1 below is the only set
    // skipped when its attribute is missing.
    int titleFontSetStyleId = typedArray.getResourceId(6, -1);
    FontSetImpl titleFontSet =
        new FontSetImpl(this.theme, titleFontSetStyleId);
    this.fontSetsById.put(1, titleFontSet);
    this.fontSetsByName.put("protolayout-title", titleFontSet);
    int bodyFontSetStyleId = typedArray.getResourceId(0, -1);
    FontSetImpl bodyFontSet =
        new FontSetImpl(this.theme, bodyFontSetStyleId);
    this.fontSetsById.put(2, bodyFontSet);
    this.fontSetsByName.put("protolayout-body", bodyFontSet);
    int custom1FontSetStyleId =
        typedArray.getResourceId(7, -1);
    if (custom1FontSetStyleId != -1) {
      FontSetImpl custom1FontSet =
          new FontSetImpl(this.theme, custom1FontSetStyleId);
      this.fontSetsById.put(3, custom1FontSet);
      this.fontSetsByName.put("protolayout-custom1", custom1FontSet);
    }
    // The default, roboto and roboto-flex sets fall back to the body style when their own
    // attribute is unset.
    this.fontSetsByName.put(
        "default",
        new FontSetImpl(
            this.theme,
            typedArray.getResourceId(
                1, bodyFontSetStyleId)));
    this.fontSetsByName.put(
        "roboto",
        new FontSetImpl(
            this.theme,
            typedArray.getResourceId(
                5, bodyFontSetStyleId)));
    this.fontSetsByName.put(
        "roboto-flex",
        new FontSetImpl(
            this.theme,
            typedArray.getResourceId(
                4, bodyFontSetStyleId)));
    // Caller entries replace built-in sets of the same name, including default and
    // protolayout-body.
    this.fontSetsByName.putAll(tag);
    // A missing ripple attribute leaves 0.
    this.rippleResId = typedArray.getResourceId(3, 0);
    typedArray.recycle();
  }

  @Override
  @Deprecated
  public ProtoTilesTheme$FontSet getFontSet(int fontSetId) {
    if (this.useSingleFontSet) {
      // Created on first use and then shared by both overloads.
      if (this.defaultFontSet == null) {
        this.defaultFontSet = FontSetImpl.createDefault();
      }
      return this.defaultFontSet;
    }
    Map fontSets = this.fontSetsById;
    // Ids other than 1, 2 and, when configured, 3 get the body set stored under id 2; for example,
    // getFontSet(9) returns the body set.
    ProtoTilesTheme$FontSet defaultFontSet = (ProtoTilesTheme$FontSet) fontSets.get(2);
    defaultFontSet.getClass();
    return (ProtoTilesTheme$FontSet) Map$_EL.getOrDefault(fontSets, fontSetId, defaultFontSet);
  }

  @Override
  public ProtoTilesTheme$FontSet getFontSet(String... fontSetNamePrecedence) {
    if (this.useSingleFontSet) {
      if (this.defaultFontSet == null) {
        this.defaultFontSet = FontSetImpl.createDefault();
      }
      return this.defaultFontSet;
    }
    Map fontSets = this.fontSetsByName;
    // Takes the first requested name that passes the PackageMatcher filter over the name map, or
    // default when none passes or no names are given.
    String fontSetNameOrFallback =
        (String) DesugarArrays.stream(fontSetNamePrecedence)
            .filter(new PackageMatcher(fontSets, 8))
            .findFirst()
            .orElse("default");
    ProtoTilesTheme$FontSet defaultFontSet =
        (ProtoTilesTheme$FontSet) fontSets.get("protolayout-body");
    defaultFontSet.getClass();
    // A chosen name that is absent from the map yields the protolayout-body set.
    return (ProtoTilesTheme$FontSet)
        Map$_EL.getOrDefault(fontSets, fontSetNameOrFallback, defaultFontSet);
  }

  @Override
  public int getFallbackTextAppearanceResId() {
    // The style that the theme's attribute names.
    TypedValue value = new TypedValue();
    // With reference resolution on, an unresolved attribute leaves resourceId at the fresh
    // TypedValue's 0.
    this.theme.resolveAttribute(R.attr.protoTilesFallbackTextAppearance, value, true);
    return value.resourceId;
  }

  @Override
  public int getRippleResId() {
    return this.rippleResId;
  }

  @Override
  public Resources.Theme getTheme() {
    return this.theme;
  }
}
