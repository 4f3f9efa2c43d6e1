// Stand-in for AndroidX Lifecycle's reflective observer adapter (ReflectiveGenericLifecycleObserver),
// kept under this name: calls the observer's public method named after the event (onCreate,
// onStart, ..., and onAny for every event), taking no argument, the owner, or the owner and event.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DefaultHandler implements LifecycleEventObserver {
    private final Object observer;

    public DefaultHandler(Object observer) {
        this.observer = observer;
    }

    @Override
    public void onStateChanged(Sink owner, ContextHolder event) {
        String name = event.name().substring(3).toLowerCase(java.util.Locale.ROOT);
        call("on" + Character.toUpperCase(name.charAt(0)) + name.substring(1), owner, event);
        if (event != ContextHolder.ON_ANY) {
            call("onAny", owner, event);
        }
    }

    private void call(String methodName, Sink owner, ContextHolder event) {
        for (Method method : observer.getClass().getMethods()) {
            if (!method.getName().equals(methodName)) {
                continue;
            }
            Class[] params = method.getParameterTypes();
            Object[] args;
            if (params.length == 0) {
                args = new Object[0];
            } else if (params.length == 1 && params[0].isInstance(owner)) {
                args = new Object[] {owner};
            } else if (params.length == 2 && params[0].isInstance(owner) && params[1] == ContextHolder.class) {
                args = new Object[] {owner, event};
            } else {
                continue;
            }
            try {
                method.invoke(observer, args);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Failed to call observer method", e.getCause());
            }
            return;
        }
    }
}
