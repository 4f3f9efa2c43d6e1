/*
 * One shared FontKey for the default font, built once through the base constructor.
 */
package unnamed;

/**
 * The font a document's text falls back to when it names none: the device default.
 */
public final class DefaultFontKey extends FontKey {
    public static final DefaultFontKey instance = new DefaultFontKey();

    private DefaultFontKey() {
        super();
    }
}
