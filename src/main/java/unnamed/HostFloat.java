/*
 * Named float entry that writes a Float into a TelemetryRegistry under its name. equals, hashCode
 * and toString cover the name and a default that the only constructor leaves null.
 */
package unnamed;

public final class HostFloat implements HostValue {
  private final String name;
  private final Float defaultValue;

  public HostFloat(String name) {
    this.name = name;
    this.defaultValue = null;
  }

  @Override
  public void applyTo(TelemetryRegistry registry, Object value) {
    // A non-Float value, such as a Double or Integer, fails the cast with ClassCastException.
    registry.setValue(name, new FloatValue((Float) value));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HostFloat)) return false;
    HostFloat that = (HostFloat) o;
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
    return "HostFloat(name=" + name + ", defaultValue=" + defaultValue + ")";
  }
}
