/*
 * A three-field holder whose fields mean different things for each constructor. An instance from
 * the Provider constructor can schedule a task that runs every interval minutes. Scheduling is
 * guarded by a static flag under the class lock, so the task is scheduled at most once per process
 * across all instances. RepeatingTask then reschedules it after each run.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.widget.ListView;

import androidx.wear.ambient.AmbientMode$AmbientCallback;

import java.util.concurrent.TimeUnit;

public final class PeriodicRefresher {
    /**
     * Static, so every instance shares it; it becomes true only after the first schedule call
     * returns.
     */
    private static boolean scheduled = false;
    public final Object source;
    public final Object cache;
    public final int interval;

    public PeriodicRefresher(Provider provider) {
        SystemSupplier supplier = new SystemSupplier(4);
        this.source = provider;
        // Always 10, the larger of 5 and 10, used as minutes when scheduling.
        this.interval = Math.max(5, 10);
        this.cache = supplier;
    }

    public final void schedulePeriodicTask() {
        synchronized (PeriodicRefresher.class) {
            if (!scheduled) {
                TaskRunnable2 action = new TaskRunnable2(this, 10, null);
                long period = this.interval;
                TimeUnit unit = TimeUnit.MINUTES;
                Logger value = (Logger) ((Provider) this.source).get();
                // The first run also waits one full period, and the returned future is discarded.
                AmbientMode$AmbientCallback.ignoreFuture(value.schedule(new RepeatingTask(action, value, period, unit), period, unit));
                scheduled = true;
            }
        }
    }

    /**
     * A flag update named a registered package: the periodic task that restarts the process for
     * the new flags is scheduled (once per process, as schedulePeriodicTask does).
     */
    public final void notifyChanged() {
        schedulePeriodicTask();
    }

    public final ListView getListView() {
        // Works only for instances whose source is a PopupView; otherwise the cast throws
        // ClassCastException.
        return ((PopupView) this.source).dropDownList;
    }

    public PeriodicRefresher(ItemSource itemSource, ItemHolder itemHolder, int interval) {
        this.source = itemSource;
        this.cache = itemHolder;
        this.interval = interval;
    }

    public PeriodicRefresher(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.cache = colorStateList;
        this.source = configuration;
        // interval holds the theme's hash code, or 0 when there is no theme.
        this.interval = theme == null ? 0 : theme.hashCode();
    }

    public PeriodicRefresher(ItemContext itemContext, int interval, ItemSettings itemSettings) {
        this.cache = itemContext;
        this.interval = interval;
        this.source = itemSettings;
    }
}
