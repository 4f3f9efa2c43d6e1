/*
 * Gives a key a readable text form: toString prints CreationExtras.Key@, the identity hash in
 * hexadecimal, and in angle brackets the name of a value class chosen by the integer tag given to
 * the constructor.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

public final class CreationExtrasKey implements ExtrasKey {

  /**
   * Tag 0 names the store owner type, 1 the registry owner, 2 Bundle, 3 Application, and any other
   * value String.
   */
  private final int type;

  public CreationExtrasKey(final int type) {
    this.type = type;
  }

  @Override
  public String toString() {
    switch (this.type) {
      case 0:
        // Radix 16 gives lowercase hex, so a hash of 255 becomes ff and the result starts
        // CreationExtras.Key@ff, followed by the bracketed class name.
        final String hashCodeHexString = Integer.toString(hashCode(), 16);
        hashCodeHexString.getClass();
        return "CreationExtras.Key@" + hashCodeHexString +
                "<" + new ClassReference(
                StoreOwner.class).getName() +
                ">";
      case 1:
        final String hashCodeHexString2 = Integer.toString(hashCode(), 16);
        hashCodeHexString2.getClass();
        return "CreationExtras.Key@" + hashCodeHexString2 +
                "<" + new ClassReference(
                RegistryOwner.class).getName() +
                ">";
      case 2:
        final String hashCodeHexString3 = Integer.toString(hashCode(), 16);
        hashCodeHexString3.getClass();
        return "CreationExtras.Key@" + hashCodeHexString3 +
                "<" + new ClassReference(
                Bundle.class).getName() +
                ">";
      case 3:
        final String hashCodeHexString4 = Integer.toString(hashCode(), 16);
        hashCodeHexString4.getClass();
        return "CreationExtras.Key@" + hashCodeHexString4 +
                "<" + new ClassReference(
                Application.class).getName() +
                ">";
      default:
        final String hashCodeHexString5 = Integer.toString(hashCode(), 16);
        hashCodeHexString5.getClass();
        return "CreationExtras.Key@" + hashCodeHexString5 +
                "<" + new ClassReference(
                String.class).getName() +
                ">";
    }
  }
}
