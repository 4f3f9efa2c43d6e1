// Stand-in for AndroidX Lifecycle's observer adapting (Lifecycling), kept under this name: finds
// how an observer object takes lifecycle events.
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HandlerRegistry {
    public static final HandlerRegistry instance = new HandlerRegistry();

    /** For each observer class of kind 2, the constructors of its generated adapters. */
    public static final Map handlersByClass = new ConcurrentHashMap();

    private final Map kinds = new ConcurrentHashMap();

    /**
     * 2 when the class has a generated adapter (a class named after it with the suffix
     * "_LifecycleAdapter", built from the observer), else 1: its methods are called by name.
     */
    public int kindOf(Class observerClass) {
        Integer known = (Integer) kinds.get(observerClass);
        if (known != null) {
            return known;
        }
        int kind = 1;
        try {
            // This stub does two things differently from Lifecycling. It never searches
            // superclasses or interfaces for adapters. It also keeps a nested class's binary name:
            // Lifecycling looks for Outer_Inner_LifecycleAdapter, while this looks for
            // Outer$Inner_LifecycleAdapter.
            Class adapterClass = Class.forName(observerClass.getName() + "_LifecycleAdapter", false,
                    observerClass.getClassLoader());
            Constructor constructor = adapterClass.getDeclaredConstructor(observerClass);
            constructor.setAccessible(true);
            handlersByClass.put(observerClass, Collections.singletonList(constructor));
            kind = 2;
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // no generated adapter
        }
        kinds.put(observerClass, kind);
        return kind;
    }

    /** Builds the generated adapter of the observer with the constructor. */
    public static ParamBinder bind(Constructor constructor, Object observer) {
        try {
            return new ParamBinder(constructor.newInstance(observer));
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }

    /** The event observer that passes the events on to the observer, as its type asks. */
    static LifecycleEventObserver adapt(Object observer) {
        boolean takesEvents = observer instanceof LifecycleEventObserver;
        boolean takesCalls = observer instanceof SourceAdapter;
        if (takesEvents && takesCalls) {
            return new CompositeHandler((SourceAdapter) observer, (LifecycleEventObserver) observer);
        }
        if (takesCalls) {
            return new CompositeHandler((SourceAdapter) observer, null);
        }
        if (takesEvents) {
            return (LifecycleEventObserver) observer;
        }
        return new DefaultHandler(observer);
    }
}
