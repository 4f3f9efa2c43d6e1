/*
 * Named integer entry that writes an Integer into a TelemetryRegistry under its name. The
 * constructor takes a default that counts in equals, hashCode and toString; applyTo does not read
 * it.
 */
package unnamed;

public final class HostInt implements HostValue {
  private final String name;
  private final Integer defaultValue;

  public HostInt(String name, Integer defaultValue) {
    this.name = name;
    this.defaultValue = defaultValue;
  }

  @Override
  public void applyTo(TelemetryRegistry registry, Object value) {
    // A value that is not an Integer fails the cast with ClassCastException.
    registry.setValue(name, new IntValue((Integer) value));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HostInt)) return false;
    HostInt that = (HostInt) o;
    if (!FlowUtils.equal(name, that.name)) return false;
    if (!FlowUtils.equal(defaultValue, that.defaultValue)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int resul = name.hashCode();
    Integer defaultValue = this.defaultValue;
    resul = 31 * resul + (defaultValue == null ? 0 : defaultValue.hashCode());
    return resul;
  }

  @Override
  public String toString() {
    return "HostInt(name=" + name + ", defaultValue=" + defaultValue + ")";
  }
}
