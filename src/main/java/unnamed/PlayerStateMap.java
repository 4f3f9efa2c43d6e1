package unnamed;

import java.util.Map;

public final class PlayerStateMap {
  public final Map values;

  /**
   * The map is stored as given, not copied. It must be non-null for hashCode.
   */
  public PlayerStateMap(Map values) {
    this.values = values;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PlayerStateMap)) return false;
    PlayerStateMap that = (PlayerStateMap) o;
    if (!FlowUtils.equal(values, that.values)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int resul = values.hashCode();
    return resul;
  }

  @Override
  public String toString() {
    return "PlayerStateMap(values=" + values + ")";
  }

  static {
    // EMPTY wraps MapUtils.EMPTY as a single shared instance.
    Map map;
    map = MapUtils.EMPTY;
    EMPTY = new PlayerStateMap(map);
  }

  public static final PlayerStateMap EMPTY;
}
