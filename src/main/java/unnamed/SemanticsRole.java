/*
 * Enumerates the accessibility roles a document can assign, each with a numeric id. The static
 * block builds rolesById from each id to its constant, and toString gives a lower-case,
 * space-separated label.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public enum SemanticsRole {
    BUTTON(0),
    CHECKBOX(1),
    SWITCH(2),
    RADIO_BUTTON(3),
    TAB(4),
    IMAGE(5),
    DROPDOWN_LIST(6),
    PICKER(7),
    CAROUSEL(8);

    private static final EnumEntryList ENTRIES = CollectionsUtil.enumEntries(values());
    public static final Map rolesById;
    private final int id;

    static {
        // The map is sized from the number of constants, and because it is a LinkedHashMap it
        // keeps declaration order. A duplicate id would keep only the last constant with that id.
        int capacity = CollectionUtils.mapCapacity(CollectionUtils.sizeOf(ENTRIES));
        Map map = new LinkedHashMap(MapUtilsKt.capacityFor(capacity, 16));
        Iterator iterator = new EnumIterator((ValueList) ENTRIES);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            map.put(((SemanticsRole) next).id, next);
        }
        rolesById = map;
    }

    SemanticsRole(int id) {
        this.id = id;
    }

    /**
     * Lower-cases the constant name using Locale.ROOT, so the result does not depend on the device
     * locale, and replaces underscores with spaces. RADIO_BUTTON becomes "radio button".
     */
    @Override
    public final String toString() {
        String lower = name().toLowerCase(Locale.ROOT);
        lower.getClass();
        String text = lower.replace('_', ' ');
        text.getClass();
        return text;
    }
}
