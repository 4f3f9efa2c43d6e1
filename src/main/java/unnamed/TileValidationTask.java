/*
 * Inspects a newly produced layout against the node tree kept from the previous run, updates
 * cached statistics, and optionally queues an atoms-logging task. Once past the closed check, it
 * hands a PlTileContent to the listener even when inspection fails with IllegalArgumentException.
 */
package unnamed;

import android.util.Log;

import java.util.List;
import java.util.Objects;

public final class TileValidationTask implements Runnable {

  public final TimelineContentEmitter emitter;
  public final Validity validity;
  public final TileObserver listener;
  public final boolean success;

  public TileValidationTask(
      TimelineContentEmitter emitter,
      Validity validity,
      TileObserver listener,
      boolean success) {
    this.emitter = emitter;
    this.validity = validity;
    this.listener = listener;
    this.success = success;
  }

  @Override
  public void run() {
    TimelineContentEmitter emitter = this.emitter;
    if (emitter.closed) {
      emitter.logDebug("Listener callback called after PlTileContentEmitter was closed");
      return;
    }

    Validity validity = this.validity;
    // run must execute where checkThread allows, because holder state below is read and replaced
    // without locks.
    DelegatingHolder.checkThread();

      TileRendererHolder holder = emitter.renderer;
      NodeWrapper layout = validity.getLayout();
      Objects.requireNonNull(layout);

    // An invalid layout is only reported; the listener is still notified below.
    validation:
    {
      TileAnimationStats stats;
      try {
        // callback holds the tree from the last successful inspection. When it is null (first run
        // or after a failure), full root stats are computed instead of a diff.
        if (holder.callback != null) {
          ProtoTileStatsBuilder builder = holder.state;
          NodeTree root = holder.callback;
          DelegatingHolder changes =
              ProtoUtil.collectMatches(root, layout);
          // With no usable diff, the whole cache is cleared and stats are rebuilt from the root.
          if (changes == null) {
            builder.clearCache();
            stats = builder.getRootStats(layout);
          } else {
            for (Object item : (List) changes.delegate) {
              PathMatch change = (PathMatch) item;
              String path = change.getPath();
              // The kind is shifted down by one. Kind 2 clears both stats, kinds 3 and 4 also drop
              // the cache entry, kind 5 clears primary stats and drops the entry, and other kinds
              // clear nothing here.
              switch (change.kind - 1) {
                case 1:
                  builder.clearSecondaryStats(path);
                  builder.clearPrimaryStats(path);
                  break;
                case 2:
                case 3:
                  builder.clearSecondaryStats(path);
                  builder.clearPrimaryStats(path);
                  builder.tileCache.remove(path);
                  break;
                case 4:
                  builder.clearPrimaryStats(path);
                  builder.tileCache.remove(path);
                  break;
                default:
                  break;
              }

              // Each index listed under the changed path has its primary stats cleared. Where the
              // entry was just removed, computeIfAbsent recreates it through PathFunction first.
              for (String idx : (List<String>) builder.tileCache.computeIfAbsent(
                      change.getPath(), new PathFunction(11))) {
                builder.clearPrimaryStats(idx);
              }
            }
            stats = builder.buildStats(layout.getLayoutWrapper(), "pT1");
          }
        } else {
          stats = holder.state.getRootStats(layout);
        }
      } catch (IllegalArgumentException e) {
        Log.e("ProtoTilesValidator", "Failed to inspect tile", e);
        // The baseline and cache are reset, so the next run computes stats from scratch.
        holder.callback = null;
        holder.state.clearCache();
        emitter.logDebug("Invalid layout for tile");
        break validation;
      }

      // This is reached only on success, and it stores the current tree as the baseline for the
      // next diff.
      holder.callback = layout.getNodeTree();

      // Atoms logging is queued only when the renderer collects metrics.
      if (holder.renderer instanceof MetricsCollector) {
          ((MetricsCollector)holder.renderer)
                  .submitTask(
                          new AtomsLogTask(
                              (MetricsCollector)holder.renderer,
                              layout,
                              stats),
                          741,
                          742,
                          744,
                          743);
      }
    }

    boolean success = this.success;
    // The layout is fetched from validity again and paired with the emitter's current resources
    // and extras.
    this.listener.accept(
            new PlTileContent(
                    Objects.requireNonNull(validity.getLayout()),
                    emitter.resourceSet,
                    emitter.extras),
            success);
  }
}
