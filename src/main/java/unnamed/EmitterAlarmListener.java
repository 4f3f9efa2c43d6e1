/*
 * Alarm callback that lets the emitter dispatch its next layout, or only logs once the emitter is
 * closed, so a late alarm does no work.
 */
package unnamed;

import android.app.AlarmManager;

public final class EmitterAlarmListener implements AlarmManager.OnAlarmListener {
  final TimelineContentEmitter emitter;

  public EmitterAlarmListener(TimelineContentEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public void onAlarm() {
    TimelineContentEmitter emitter = this.emitter;
    if (emitter.closed) {
      emitter.logDebug("Alarm fired after PlTileContentEmitter was closed");
      return;
    }

    TimelineContentEmitter.dispatchNextLayout(emitter);
  }
}
