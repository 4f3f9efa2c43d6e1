/*
 * Named color entry that writes an Integer color into a TelemetryRegistry under its name. equals,
 * hashCode and toString cover the name and a default that the only constructor leaves null.
 */
package unnamed;

public final class HostColor implements HostValue {
  private final String name;
  private final Integer defaultValue;

  public HostColor(String name) {
    this.name = name;
    this.defaultValue = null;
  }

  @Override
  public void applyTo(TelemetryRegistry registry, Object value) {
    // A value that is not an Integer fails the cast with ClassCastException.
    registry.setValue(name, new ColorValue((Integer) value));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HostColor)) return false;
    HostColor that = (HostColor) o;
    if (!FlowUtils.equal(name, that.name)) return false;
    if (!FlowUtils.equal(defaultValue, that.defaultValue)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int resul = name.hashCode();
    resul = 31 * resul + (defaultValue == null ? 0 : defaultValue.hashCode());
    return resul;
  }

  @Override
  public String toString() {
    return "HostColor(name=" + name + ", defaultValue=" + defaultValue + ")";
  }
}
