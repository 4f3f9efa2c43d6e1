/*
 * The name is always "SendPendingIntent", so every instance is equal to every other and all share
 * one hash code.
 */
package unnamed;

public final class HostAction {
  public final String name;

  public HostAction() {
    this.name = "SendPendingIntent";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HostAction)) return false;
    HostAction that = (HostAction) o;
    if (!FlowUtils.equal(name, that.name)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash uses only the name, matching equals.
    int resul = name.hashCode();
    return resul;
  }

  @Override
  public String toString() {
    return "HostAction(name=" + name + ")";
  }
}
