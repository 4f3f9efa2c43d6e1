// Stand-in for kotlinx.coroutines' LockFreeTaskQueueCore as MessageWriter drives it (offer, take,
// close and size over a chain of cores): a bounded queue that, once full, freezes and hands its
// elements on to a larger next() core. Its state word packs head (bits 0-29), tail (bits 30-59),
// frozen (bit 60) and closed (bit 61), as MessageWriter.size() reads it. Here each call holds the
// core's monitor instead of being lock-free.
package unnamed;

public final class TaskQueueCore {
    /** removeFirstOrNull's answer once the core is frozen: go on to next(). */
    public static final Object FROZEN = new Object() {
        @Override
        public String toString() {
            return "REMOVE_FROZEN";
        }
    };

    public static final int ADD_SUCCESS = 0;
    public static final int ADD_FROZEN = 1;
    public static final int ADD_CLOSED = 2;

    private static final long INDEX_MASK = 0x3fffffffL;
    private static final int TAIL_SHIFT = 30;
    private static final long FROZEN_BIT = 1L << 60;
    private static final long CLOSED_BIT = 1L << 61;
    private static final int MAX_CAPACITY = 1 << 30;

    /** The packed state word. */
    public static final class State {
        public volatile long value;
    }

    public final State state = new State();
    private final int capacity;
    private final boolean singleConsumer;
    private final Object[] slots;
    private TaskQueueCore next;

    /**
     * Takes any capacity from 1 to 1 << 30 and finds slots with %, unlike kotlinx.coroutines,
     * whose core requires a power-of-two capacity and finds slots with a mask.
     */
    public TaskQueueCore(int capacity, boolean singleConsumer) {
        if (capacity < 1 || capacity > MAX_CAPACITY) {
            throw new IllegalArgumentException("capacity " + capacity);
        }
        this.capacity = capacity;
        // singleConsumer changes nothing here except the flag passed to the successor; in
        // kotlinx.coroutines it chooses between the removal path for one consumer and the one for
        // many.
        this.singleConsumer = singleConsumer;
        this.slots = new Object[capacity];
    }

    private static int head(long s) {
        return (int) (s & INDEX_MASK);
    }

    private static int tail(long s) {
        return (int) ((s >> TAIL_SHIFT) & INDEX_MASK);
    }

    private static long pack(int head, int tail, long flags) {
        return flags | ((long) tail << TAIL_SHIFT) | head;
    }

    private int count(long s) {
        return (tail(s) - head(s)) & (int) INDEX_MASK;
    }

    /** ADD_SUCCESS, ADD_FROZEN (use next()) or ADD_CLOSED. */
    public synchronized int addLast(Object element) {
        long s = state.value;
        if ((s & CLOSED_BIT) != 0) {
            return ADD_CLOSED;
        }
        if ((s & FROZEN_BIT) != 0) {
            return ADD_FROZEN;
        }
        if (count(s) >= capacity) {
            state.value = s | FROZEN_BIT;
            return ADD_FROZEN;
        }
        int tail = tail(s);
        slots[tail % capacity] = element;
        state.value = pack(head(s), (int) ((tail + 1) & INDEX_MASK), s & (FROZEN_BIT | CLOSED_BIT));
        return ADD_SUCCESS;
    }

    /** Closes the queue to additions; false if the core is frozen and next() must be closed. */
    public synchronized boolean close() {
        long s = state.value;
        if ((s & CLOSED_BIT) != 0) {
            return true;
        }
        if ((s & FROZEN_BIT) != 0) {
            return false;
        }
        state.value = s | CLOSED_BIT;
        return true;
    }

    /** The first element, null when empty, or FROZEN once the core is frozen. */
    public synchronized Object removeFirstOrNull() {
        long s = state.value;
        if ((s & FROZEN_BIT) != 0) {
            return FROZEN;
        }
        if (count(s) == 0) {
            return null;
        }
        int head = head(s);
        Object element = slots[head % capacity];
        slots[head % capacity] = null;
        state.value = pack((int) ((head + 1) & INDEX_MASK), tail(s), s & (FROZEN_BIT | CLOSED_BIT));
        return element;
    }

    /** Freezes this core and gives the core that holds its elements from now on. */
    public synchronized TaskQueueCore next() {
        if (next == null) {
            long s = state.value | FROZEN_BIT;
            state.value = s;
            int newCapacity = capacity >= MAX_CAPACITY / 2 ? MAX_CAPACITY : capacity * 2;
            TaskQueueCore successor = new TaskQueueCore(newCapacity, singleConsumer);
            int head = head(s);
            int n = count(s);
            for (int i = 0; i < n; i++) {
                int at = (int) ((head + i) & INDEX_MASK) % capacity;
                successor.slots[i] = slots[at];
                slots[at] = null;
            }
            successor.state.value = pack(0, n, s & CLOSED_BIT);
            next = successor;
        }
        return next;
    }

    public int getSize() {
        return count(state.value);
    }
}
