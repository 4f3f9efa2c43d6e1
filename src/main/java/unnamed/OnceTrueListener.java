package unnamed;

// Runs the action each time the value turns from false to true while the source allows it.
final class OnceTrueListener implements WearController {
    final Runnable action;
    private boolean fired;
    final StateStore source;

    public OnceTrueListener(StateStore source, Runnable action) {
        this.source = source;
        this.action = action;
    }

    @Override
    public void onValue(Object newValue) {
        Boolean value = (Boolean) newValue;
        // Fires only on a false-to-true change. fired is updated even when flag 1 blocks the
        // action, so a blocked true is not replayed later.
        if (value && !fired && source.hasFlag(1)) {
            action.run();
        }
        fired = value;
    }

    @Override
    public void onClear() {
    }
}
