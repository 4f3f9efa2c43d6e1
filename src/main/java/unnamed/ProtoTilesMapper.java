/*
 * Function with two uses chosen by type. Type 0 maps a key to a new TelemetryRegistry over a
 * FlagLookup built from the context holder and a LazyContextString, and marks the shared boolean
 * array. Any other type maps a ComponentInfo to TileRenderDependencies. Those are built from the
 * manager's application context, the config's executors, the extra executor service and a
 * RendererCallback.
 */
package unnamed;

import android.content.Context;

import com.google.android.clockwork.prototiles.renderer.ProtoTilesExecutors;
import com.google.android.clockwork.prototiles.renderer.ProtoTilesManager$ProtoTilesManagerConfig;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ProtoTilesMapper implements Function {
   /**
    * 0 for the instance made by the holder-and-string constructor, other values for the manager
    * one. The three Object fields are cast back in apply to whichever types that constructor took.
    */
   private final int type;
   public final Object config;
   public final Object source;
   public final Object extra;

   public ProtoTilesMapper(ProtoTilesManagerImpl source, ProtoTilesManager$ProtoTilesManagerConfig config, ListeningExecutorService extra, int type) {
      this.type = type;
      this.source = source;
      this.config = config;
      this.extra = extra;
   }

   public ProtoTilesMapper(AppContextHolder config, LazyContextString source, boolean[] extra, int type) {
      this.type = type;
      this.config = config;
      this.source = source;
      this.extra = extra;
   }

   /**
    * Both branches return the default composition, which applies after to this function's result.
    */
   public final Function andThen(Function after) {
      int type = this.type;
      if (type != 0) {
         return Function$_CC.$default$andThen(this, after);
      } else {
         return Function$_CC.$default$andThen(this, after);
      }
   }

   @Override
   public final Object apply(Object input) {
      int type = this.type;
      if (type != 0) {
         ComponentInfo info = (ComponentInfo)input;
         Object source = this.source;
         Context context = ((ProtoTilesManagerImpl)source).context;
         Object config = this.config;
         // The application context is used rather than the manager's own context.
         Context applicationContext = context.getApplicationContext();
         ProtoTilesExecutors executors = ((ProtoTilesManager$ProtoTilesManagerConfig)config).getExecutors();
         RendererCallback callback = new RendererCallback(source, 8);
         Object extra = this.extra;
         return new TileRenderDependencies(applicationContext, info, executors, (ListeningExecutorService)extra, callback);
      } else {
         String key = (String)input;
         Object source = this.source;
         Object config = this.config;
         LazyContextString lazyString;
         FlagLookup lookup = new FlagLookup((AppContextHolder)config, lazyString = (LazyContextString)source);
         boolean enabled = lazyString.enabled;
         TelemetryRegistry registry = new TelemetryRegistry(lookup);
         ((boolean[])this.extra)[0] = true;
         return registry;
      }
   }

   /**
    * Both branches return the default composition, which runs before first and feeds its result to
    * apply.
    */
   public final Function compose(Function before) {
      int type = this.type;
      if (type != 0) {
         return Function$_CC.$default$compose(this, before);
      } else {
         return Function$_CC.$default$compose(this, before);
      }
   }
}
