/*
 * Wraps a DocumentByteString together with a name that the only constructor sets to null. equals
 * and hashCode cover both fields, while toString prints the byte count but not the content.
 */
package unnamed;

public final class RcDocBytes {
  public final DocumentByteString docBytes;
  private final String name;

  public RcDocBytes(DocumentByteString docBytes) {
    this.docBytes = docBytes;
    this.name = null;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RcDocBytes)) return false;
    RcDocBytes that = (RcDocBytes) o;
    if (!FlowUtils.equal(docBytes, that.docBytes)) return false;
    if (!FlowUtils.equal(name, that.name)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A null docBytes would make hashCode throw NullPointerException.
    int resul = docBytes.hashCode();
    resul = 31 * resul + (name == null ? 0 : name.hashCode());
    return resul;
  }

  @Override
  public String toString() {
    return "RcDocBytes(name = " + name + ", docBytes = byteArray(" + docBytes.size() + "))";
  }
}
