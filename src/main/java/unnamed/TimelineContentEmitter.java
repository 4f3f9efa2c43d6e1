/*
 * Serves one tile's timeline to a single observer and keeps it current with an RTC alarm. observe
 * can succeed once per instance. It copies the tile's state map into the TileRegistry, notifies
 * listeners of removed and changed keys, then selects the first entry. scheduleNextUpdate picks
 * the entry for the current time and sets an alarm for when it should be replaced, but no sooner
 * than the freshness interval. When the selection changed, it also posts a TileValidationTask to
 * the observer's executor. close cancels the alarm, and any later observe or scheduling call
 * returns false.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.os.Bundle;

import java.time.Duration;
import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import j$.util.Map$_EL;
import java.util.stream.Stream;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TimelineContentEmitter implements TileSource {
  public TimelineContentEmitter(ComponentName componentName,
      AlarmManager alarmManager,
      ClockRegistry dataSource,
      Duration freshnessInterval,
      DelegatingHolder logger,
      RendererConfig rendererConfig,
      TileRegistry tileRegistry,
      TileUpdate tileData,
      ResourceBundle resourceData,
      Bundle sharedState) {
    this.componentName = componentName;
    this.alarmManager = alarmManager;
    this.dataSource = dataSource;
    this.freshnessInterval = freshnessInterval;
    this.logger = logger;
    this.tileRegistry = tileRegistry;
    this.tileData = tileData;
    this.resourceSet = resourceData;
    this.extras = sharedState;
    this.renderer = new TileRendererHolder(rendererConfig);
    this.timeline = new MessageWriter(tileData.getTileTimeline());
  }

  /**
   * Reschedules as a non-initial update; setFreshnessInterval calls this when the interval
   * shrinks.
   */
  public static void dispatchNextLayout(TimelineContentEmitter emitter) {
    emitter.scheduleNextUpdate(false);
  }

  @Override
  public final boolean observe(Executor executor, TileObserver observer) {
    // A null executor throws here, before any state changes.
    executor.getClass();
    if (this.closed) {
      logDebug("observe called after PlTileContentEmitter was closed.");
      return false;
    }
    if (this.observerExecutor != null || this.observer != null) {
      logDebug("observe called more than once. This is not supported.");
      return false;
    }
    observerExecutor = executor;
    this.observer = observer;
    TileRegistry registry = tileRegistry;
    Map state = DesugarCollections.unmodifiableMap(tileData.getState().idToValue_);
    state.getClass();
    Map tiles = new LinkedHashMap<>(CollectionUtils.mapCapacity(state.size()));
    for (Map.Entry stateEntry : (Set<Map.Entry>) state.entrySet()) {
      Object key = stateEntry.getKey();
      key.getClass();
      tiles.put(new StateEntryKey((String) key), stateEntry.getValue());
    }
    // More than 30 state entries throws before the registry is modified.
    if (tiles.size() > 30) {
      throw TileRegistry.tooManyEntries(tiles.size());
    }
    // oldTiles is the registry's live map; toRemove ends up holding the old keys that are absent
    // from the new state.
    Map oldTiles = registry.tiles;
    TileKeySet toRemove = new TileKeySet(oldTiles.keySet());
    toRemove.removeAll(tiles.keySet());
    // toUpdate collects new keys and keys whose value changed, skipping equal values. For example,
    // old {a=1, b=2} and new {b=3, c=4} give toRemove {a} and toUpdate {b=3, c=4}.
    Map<StateEntryKey, TileValue> toUpdate = new TileValueMap();
    for (Map.Entry newEntry : (Set<Map.Entry>) tiles.entrySet()) {
      TileValue oldTile = (TileValue) oldTiles.get(newEntry.getKey());
      if (oldTile != null && oldTile.equals(newEntry.getValue())) {
        continue;
      }
      toUpdate.put((StateEntryKey) newEntry.getKey(), (TileValue) newEntry.getValue());
    }
    // TileRemover runs on every removed and changed key before the map contents are swapped.
    Stream.concat(Collection$_EL.stream(toRemove), Collection$_EL.stream(toUpdate.keySet()))
        .forEach(new TileRemover(registry, 0));
    // The contents are replaced in place, so the registry keeps the same map object.
    oldTiles.clear();
    oldTiles.putAll(tiles);
    // Listeners of removed keys are notified before listeners of changed keys; keys with no
    // listeners fall back to an empty set.
    Iterator<StateEntryKey> iterator = new TileKeyIterator(toRemove);
    while (iterator.hasNext()) {
      for (TileListener listener : (Set<TileListener>) Map$_EL.getOrDefault(registry.listeners,
          iterator.next(),
          Collections.emptySet())) {
        listener.onTileRemoved();
      }
    }
    for (Map.Entry<StateEntryKey, TileValue> entry : toUpdate.entrySet()) {
      for (TileListener listener : (Set<TileListener>) Map$_EL.getOrDefault(registry.listeners,
          entry.getKey(),
          Collections.emptySet())) {
        listener.onTileChanged(entry.getValue());
      }
    }
    // observe reports true only if the first selected entry was posted to the observer.
    return scheduleNextUpdate(true);
  }

  @Override
  public final void close() {
    // The alarm is cancelled before the observer is cleared, and the closed flag blocks any later
    // scheduling.
    cancelAlarm();
    observerExecutor = null;
    observer = null;
    this.closed = true;
  }

  @Override
  public final void setFreshnessInterval(Duration interval) {
    interval.getClass();
    Duration previousInterval = freshnessInterval;
    freshnessInterval = interval;
    // Only a shorter interval reschedules at once; for example, going from 10 to 5 minutes
    // reschedules, while 5 to 10 waits for the next scheduling.
    if (interval.compareTo(previousInterval) < 0) {
      dispatchNextLayout(this);
    }
  }

  public final boolean scheduleNextUpdate(boolean isInitialAttach) {
    if (this.closed) {
      logDebug("dispatchNextLayout called after PlTileContentEmitter was closed");
      return false;
    }

    // Any pending alarm is cancelled first, so at most one alarm is outstanding after this call.
    cancelAlarm();

    long currentTime = System.currentTimeMillis();
    Timeline tileTimeline = (Timeline) timeline.delegate;

    // Pick the shortest valid entry covering the current time.
    long newestEntryTime = Long.MAX_VALUE;
    Validity selectedEntry = null;
    for (Validity entry : (Iterable<Validity>) tileTimeline.timelineEntries_) {
      if (!entry.hasValidity()) {
        // Entries without validity are taken only while no covering entry has been found.
        if (newestEntryTime == Long.MAX_VALUE) {
          selectedEntry = entry;
        }
        continue;
      }
      TimeRange validity = entry.getValidity();
      long lowerBound = validity.startMillis_;
      long upperBound = validity.endMillis_;
      // For example, at now=100, entries [90,120) and [95,105) both cover the current time; the
      // second one, of length 10, replaces the first, of length 30.
      if (upperBound - lowerBound < newestEntryTime
          && lowerBound <= currentTime
          && currentTime < upperBound) {
        selectedEntry = entry;
        newestEntryTime = upperBound - lowerBound;
      }
    }

    if (selectedEntry == null) {
      DelegatingHolder.isUserBuild();

      // Fall back to the valid entry whose range lies nearest to the current time.
      long smallestDelta = Long.MAX_VALUE;

      for (Validity entry : (Iterable<Validity>) tileTimeline.timelineEntries_) {
        if (!entry.hasValidity() || !MessageWriter.hasValidRange(entry.getValidity())) {
          continue;
        }
        TimeRange validity = entry.getValidity();
        if ((validity.startMillis_ <= currentTime) && (currentTime < validity.endMillis_)) {
          continue;
        }
        long newDelta;
        // The distance is measured to the start of a future range or from the end of a past one.
        // At now=100, [130,140) gives 30 and [50,80) gives 20, so the past entry wins.
        if (validity.startMillis_ > currentTime) {
          newDelta = validity.startMillis_ - currentTime;
        } else {
          newDelta = currentTime - validity.endMillis_;
        }
        if (newDelta < smallestDelta) {
          selectedEntry = entry;
          smallestDelta = newDelta;
        }
      }

      if (selectedEntry == null) {
        logDebug("Could not find any timeline entry for time " + currentTime);
        // No entry is selected and no alarm is set, since the old alarm was already cancelled
        // above.
        return false;
      }
    }

    // The selected entry stays until it ends, unless a shorter entry starts earlier.
    long staleTimeMillis =
        Long.MAX_VALUE;
    // Length of the selected entry's validity range
    long minExpirationEpsilonMillis = Long.MAX_VALUE;
    // Both values stay at MAX_VALUE when the selected entry has no validity or has already ended,
    // as a past entry from the fallback does.
    if (selectedEntry.hasValidity()) {
      if (selectedEntry.getValidity().endMillis_ > currentTime) {
        staleTimeMillis = selectedEntry.getValidity().endMillis_;
        minExpirationEpsilonMillis = selectedEntry.getValidity().endMillis_
            - selectedEntry.getValidity().startMillis_;
      }
    }
    // Find the earliest start of a shorter entry that begins within the selected entry's range
    // (anywhere once the selected entry has ended) and not before the current time.
    for (Validity entry : (Iterable<Validity>) tileTimeline.timelineEntries_) {
      // Entries with the same start and end as the selected one are skipped, duplicates included.
      if (selectedEntry.getValidity().startMillis_
          == entry.getValidity().startMillis_
          && selectedEntry.getValidity().endMillis_
          == entry.getValidity().endMillis_) {
        continue; // This is selectedEntry
      }
      if (!entry.hasValidity()) {
        continue; // Ignore the entries without validity.
      }
      TimeRange validity = entry.getValidity();
      if (!MessageWriter.hasValidRange(validity)) {
        continue; // Ignore entries with invalid time ranges.
      }
      if (selectedEntry.hasValidity() && selectedEntry.getValidity().endMillis_ > currentTime) {
        // Ignore entries that start outside the selected entry's range, while it has not ended.
        if (validity.startMillis_ > selectedEntry.getValidity().endMillis_
            || validity.startMillis_ < selectedEntry.getValidity().startMillis_) {
          continue;
        }
      }

      // Ignore entries that start after the current stale time or before now.
      if (validity.startMillis_ > staleTimeMillis
          || validity.startMillis_ < currentTime) {
        continue;
      }

      // Pick this entry if it is shorter than the selected entry.
      if (validity.endMillis_ - validity.startMillis_ < minExpirationEpsilonMillis) {
        // A qualifying start is never later than the current stale time, so each match can only
        // move it earlier. For a selected [90,200) at now=100, [150,160) sets it to 150 and
        // [120,130) then lowers it to 120.
        staleTimeMillis = validity.startMillis_;
      }
    }

    // Never update sooner than the freshness interval.
    long alarmTimeMillis =
        Math.max(staleTimeMillis, currentTime + freshnessInterval.toMillis());
    // The value stays MAX_VALUE only when the stale time is unbounded, and then no alarm is set.
    if (alarmTimeMillis != Long.MAX_VALUE) {
      // One listener object is reused while it exists, so cancelAlarm can find it.
      AlarmManager.OnAlarmListener listener =
          alarmListener != null ? alarmListener : new EmitterAlarmListener(this);
      alarmListener = listener;
      // An RTC alarm does not wake the device; the tag carries the component name, and a null
      // handler delivers on the main thread.
      alarmManager.set(
          AlarmManager.RTC,
          alarmTimeMillis,
          "ProtoTilesPlTileContentEmitter." + componentName.flattenToShortString(),
          listener,
          null);
    }

    // Entries are compared by reference. The new selection is recorded even when no observer is
    // set, and the observer is notified only on a change.
    if (currentEntry != selectedEntry) {
      currentEntry = selectedEntry;
      if (observerExecutor != null && observer != null) {
        observerExecutor.execute(new NamedTask("ProtoTilesPlTileContentEmitter",
            new TileValidationTask(this, selectedEntry, observer, isInitialAttach)));
        return true;
      }
    }

    // 'false' means no new entry was handed to the observer.
    return false;
  }

  private final void cancelAlarm() {
    AlarmManager.OnAlarmListener listener = alarmListener;
    if (listener != null) {
      alarmManager.cancel(listener);
    }
    // Cleared unconditionally, so the next scheduling creates a fresh listener.
    alarmListener = null;
  }

  public final void logDebug(String message) {
    logger.logWarning("ProtoTilesPlTileContentEmitter", message);
  }

  private final AlarmManager alarmManager;

  public boolean closed;
  private Executor observerExecutor;
  private TileObserver observer;
  private AlarmManager.OnAlarmListener alarmListener;
  /**
   * Last selected entry, used to detect a changed selection by identity.
   */
  private Validity currentEntry;
  private final ComponentName componentName;
  private final ClockRegistry dataSource;
  /**
   * Replaced through setFreshnessInterval, and read on each scheduling as the minimum delay before
   * the next alarm.
   */
  private Duration freshnessInterval;
  private final DelegatingHolder logger;
  private final TileRegistry tileRegistry;
  private final TileUpdate tileData;
  public final ResourceBundle resourceSet;
  public final Bundle extras;
  public final TileRendererHolder renderer;
  private final MessageWriter timeline;
}
