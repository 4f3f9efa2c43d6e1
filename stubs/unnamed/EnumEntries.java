// Stand-in for Kotlin's kotlin.enums.EnumEntries (an enum's entries as a list), the type of the
// project's ENTRIES fields.
package unnamed;

import java.util.List;

public interface EnumEntries extends List<Object> {}
