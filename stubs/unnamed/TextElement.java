// Stand-in for the layout-rendering library (a renderer): a text element with its style (underline, ...).
package unnamed;

public class TextElement {
    private final Style style;

    public TextElement(boolean underline) {
        this.style = new Style(new Flag(underline));
    }

    public Style style() {
        return style;
    }

    public static final class Style {
        private final Flag underline;

        Style(Flag underline) {
            this.underline = underline;
        }

        public Flag underline() {
            return underline;
        }
    }

    public static final class Flag {
        private final boolean value;

        Flag(boolean value) {
            this.value = value;
        }

        public boolean getValue() {
            return value;
        }
    }
}
