package unnamed;

import com.google.rc.AndroidPaintContext;

import kotlin.Unit;

/**
 * Completion handlers chosen by kind. Kind 6: a typeface load of an AndroidPaintContext ended, so
 * its job is dropped from the pending typeface jobs.
 */
public final class EventsTask implements Function1 {
    private final Object first;
    private final Object second;
    private final int kind;

    public EventsTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cause) {
        switch (this.kind) {
            case 6:
                ((AndroidPaintContext) this.first).typefaceJobs.remove(this.second);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown EventsTask kind " + this.kind);
        }
    }
}
