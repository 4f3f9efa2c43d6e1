/*
 * Long flag that starts unloaded (state -1) and resolves to 17 when neither an override nor a
 * stored value exists.
 */
package unnamed;

public final class DefaultLongFlag extends FilePhenotypeFlag {
   public DefaultLongFlag(FlagLoader source) {
      super(source, (byte[])null);
   }

   @Override
   public final Object getDefault() {
      return Long.valueOf(17L);
   }
}
