// Stand-in for two outside helpers kept under one name: AndroidX Lifecycle's state merge of an
// observer (the lower of its state and the new one) and the field list of a toString helper that
// Phenotype's value classes use (name=value pairs inside ClassName{...}).
package unnamed;

import java.util.List;

public final class ScopeOps {
    private ScopeOps() {}

    /** The lower of the two states (a null first state counts as absent). */
    public static LifecycleState merge(LifecycleState state, LifecycleState newState) {
        if (state != null && state.compareTo(newState) < 0) {
            return state;
        }
        return newState;
    }

    public static void addField(String name, Object value, List fields) {
        fields.add(name + "=" + value);
    }

    public static void addLongField(String name, long value, List fields) {
        fields.add(name + "=" + value);
    }

    public static void addBooleanField(String name, boolean value, List fields) {
        fields.add(name + "=" + value);
    }

    /** The simple class name of owner, then the fields in order, as ClassName{a=1, b=2}. */
    public static String format(List fields, Object owner) {
        StringBuilder text = new StringBuilder(owner.getClass().getSimpleName()).append('{');
        for (int i = 0; i < fields.size(); i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(fields.get(i));
        }
        return text.append('}').toString();
    }
}
