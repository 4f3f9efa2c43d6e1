/*
 * Adapts a Consumer to WearController: new values pass straight through, and a clear passes the
 * stored value, such as a fallback, instead.
 */
package unnamed;

import java.util.function.Consumer;

public final class ConsumerListener implements WearController {
    final Consumer consumer;
    final Object value;

    public ConsumerListener(Consumer consumer, Object value) {
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public void onValue(Object newValue) {
        consumer.accept(newValue);
    }

    @Override
    public void onClear() {
        consumer.accept(value);
    }
}
