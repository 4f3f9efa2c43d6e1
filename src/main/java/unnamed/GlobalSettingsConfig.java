/*
 * An empty protobuf message on the ProtoBase runtime. dispatch answers the runtime's numbered
 * requests, and the class registers its default instance at load so the runtime can find it by
 * class.
 */
package unnamed;

/**
 * Configuration part of the global settings.
 */
public final class GlobalSettingsConfig extends ProtoBase {
   /**
    * Static initializers run in textual order, so DEFAULT_INSTANCE is already set when the static
    * block below registers it.
    */
   public static final GlobalSettingsConfig DEFAULT_INSTANCE = new GlobalSettingsConfig();

   private GlobalSettingsConfig() {
   }

   @Override
   public final Object dispatch(int method) {
      // There is no parser case here: methods 2 and 7 and above all reach the throw.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            Object[] objects = new Object[]{};
            GlobalSettingsConfig defaultInstance = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(defaultInstance, "", objects);
         case 3:
            return new GlobalSettingsConfig();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      ProtoBase.registerDefault(GlobalSettingsConfig.class, DEFAULT_INSTANCE);
   }
}
