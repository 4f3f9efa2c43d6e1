package unnamed;

/** Action that loads a tile for a given {@link TileStateInfo}. */
public final class PlLoadAction {
  public final TileStateInfo state;

  /**
   * Creates a {@link PlLoadAction} for the given {@link TileStateInfo}.
   *
   * @param state The {@link TileStateInfo} of the tile.
   */
  public PlLoadAction(TileStateInfo state) {
    this.state = state;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PlLoadAction)) {
      return false;
    }
    PlLoadAction other = (PlLoadAction) o;
    // Equality depends only on the state, so actions for equal states are interchangeable as keys.
    if (!FlowUtils.areEqual(state, other.state)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hashing requires a non-null state.
    return state.hashCode();
  }

  @Override
  public final String toString() {
    return "PlLoadAction(state=" + state + ")";
  }
}
