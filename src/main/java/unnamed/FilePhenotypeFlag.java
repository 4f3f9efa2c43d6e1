/*
 * Resolves one long-valued flag lazily and caches it on the instance. get requires an application
 * context, then resolve loads the flag's FlagLookup through the FlagLoader on first use. It
 * resolves again whenever state falls behind the config's currentValue. Each resolution prefers a
 * hermetic override file value, parsed once per process into HermeticOverridesCache, then the
 * value in the lookup snapshot, then getDefault. A non-null result is stored in value, and the
 * version is stored in state, so later reads return the cached long without taking the lock.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import androidx.wear.ambient.AmbientMode$AmbientCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

class FilePhenotypeFlag implements FlagSource {
   /**
    * Supplies the FlagLookup; resolve calls it on the first load and again on each later refresh.
    */
   public final FlagLoader source;
   /**
    * Taken from the first lookup; its currentValue is the version that state is compared against.
    */
   private TelemetryRegistry config;
   /**
    * The last resolved value as a primitive long; volatile so the unlocked read at the end of
    * resolve sees the latest write.
    */
   private volatile long value;
   /**
    * -1 means never loaded; otherwise it is the config version the cached value was resolved at.
    */
   private volatile int state;
   /**
    * Key looked up in the snapshot values and named in log messages.
    */
   public final String name;
   /** How the flags of the source are fetched: one key only, from the cache, the account from prefs. */
   public boolean singleDefault;
   public boolean useCache;
   public boolean usePrefs;

   public FilePhenotypeFlag(FlagLoader source) {
      this.name = "";
      this.source = source;
   }

   /**
    * Setting state to -1 forces the first resolve to take the loading path and fetch the config.
    */
   public FilePhenotypeFlag(FlagLoader source, byte[] unused) {
      this(source);
      this.state = -1;
   }

   /**
    * Throws ClassCastException for a non-Long, which resolve catches and logs.
    */
   protected static Object unboxLong(Object value) {
      return (Long)value;
   }

   /**
    * Throws NumberFormatException, a subclass of IllegalArgumentException, for text that is not a
    * decimal long; resolve catches that type.
    */
   protected static Object parseLong(String value) {
      return Long.parseLong(value);
   }

   /**
    * Marks phenotype as initialized and installs a DefaultProvider if none exists. Only then does
    * it require the context; with no context it calls PhenotypeState.reset() and throws.
    */
   @Override
   public final Object get() {
      AtomicReference reference = AppContextHolder.CONTEXT;
      PhenotypeState.initialized = true;
      if (PhenotypeState.provider == null) {
         PhenotypeState.provider = new DefaultProvider();
      }

      Context context = (Context)AppContextHolder.CONTEXT.get();
      if (context == null) {
         PhenotypeState.reset();
         throw new IllegalStateException("Must call PhenotypeContext.setContext() first");
      }
      Object result = this.resolve(AppContextHolder.of(context));
      // A null result throws NullPointerException here, so callers never receive null.
      result.getClass();
      return result;
   }

   /**
    * Returning null means nothing is cached and state is left unchanged, so the next call resolves
    * again.
    */
   protected Object getDefault() {
      return null;
   }

   public final int getState() {
      return this.state;
   }

   /**
    * The fast path reads state without locking, and only an unloaded or stale flag takes the lock.
    * State is read again inside the lock because another thread may have refreshed it while this
    * one waited.
    */
   protected final Object resolve(AppContextHolder holder) {
      int state = this.getState();
      if (state == -1 || state < this.getConfig().currentValue()) {
         synchronized (this) {
            int currentState = this.getState();
            FlagLookup lookup;
            // On the first load the config is adopted from the lookup, and the lookup is kept so
            // it is not loaded a second time below.
            if (currentState == -1) {
               AppContextHolder.ensureAvailable();
               holder.getClass();
               lookup = this.source.load(holder);
               this.setConfig(lookup.config);
            } else {
               lookup = null;
            }

            // Example: state 3 with currentValue 5 means the value is two versions old, so it is
            // resolved again and state becomes 5. If state already equals currentValue, control
            // falls through to the cached return.
            int count = this.getConfig().currentValue();
            if (currentState < count) {
               AppContextHolder.ensureAvailable();
               holder.getClass();
               Context context = holder.context;
               // Process-wide cache of the parsed overrides file. Once it is set, even to absent,
               // the file is not read again in this process.
               OptionalValue overrides = HermeticOverridesCache.cache;
               if (overrides == null) {
                  synchronized (HermeticOverridesCache.class) {
                     overrides = HermeticOverridesCache.cache;
                     if (overrides == null) {
                        String type = Build.TYPE;
                        String tags = Build.TAGS;
                        int version = PhenotypeDevice.version;
                        // The hermetic overrides file is only read on matching build types signed with dev or test keys
                        if (!type.equals("") && !type.equals("userdebug")
                              || !tags.contains("dev-keys") && !tags.contains("test-keys")) {
                           overrides = AbsentValue.INSTANCE;
                        } else {
                           Context deviceContext = DeviceStorage.getDeviceContext(context);
                           // Disk reads are allowed on this thread for the file read, and the
                           // saved policy is restored in finally even if parsing throws.
                           StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                           try {
                              StrictMode.allowThreadDiskWrites();
                              OptionalValue overridesFile;
                              findFile: {
                                 File file;
                                 try {
                                    // getDir failing with a RuntimeException is logged and treated
                                    // the same as a missing file.
                                    file = new File(deviceContext.getDir("phenotype_hermetic", 0), "overrides.txt");
                                 } catch (RuntimeException e) {
                                    Log.e("HermeticFileOverrides", "no data dir", e);
                                    overridesFile = AbsentValue.INSTANCE;
                                    break findFile;
                                 }

                                 if (file.exists()) {
                                    overridesFile = OptionalValue.of(file);
                                 } else {
                                    overridesFile = AbsentValue.INSTANCE;
                                 }
                              }

                              if (overridesFile.isPresent()) {
                                 Object file = overridesFile.get();
                                 MessageWriter parsed;
                                 try {
                                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream((File)file)))) {
                                       StringMap byPackage = new StringMap();
                                       Map decodedValues = new HashMap<>();
                                       while (true) {
                                          String line = reader.readLine();
                                          if (line == null) {
                                             break;
                                          }

                                          // Each line is package, flag and value separated by
                                          // spaces, and the limit of 3 keeps any further spaces
                                          // inside the value. For example, the line "pkg a%20b 1"
                                          // gives flag "a b" with value "1". Lines with fewer than
                                          // three parts are logged and skipped.
                                          String[] parts = line.split(" ", 3);
                                          if (parts.length != 3) {
                                             Log.e("HermeticFileOverrides", "Invalid: " + line);
                                             continue;
                                          }

                                          String packagePart = parts[0];
                                          String packageName = new String(packagePart);
                                          String flagPart = parts[1];
                                          String flagName = Uri.decode(new String(flagPart));
                                          String flagValue = (String)decodedValues.get(parts[2]);
                                          if (flagValue == null) {
                                             String valuePart = parts[2];
                                             String rawValue = new String(valuePart);
                                             flagValue = Uri.decode(rawValue);
                                             // Decoded values are reused for later lines with the same raw value
                                             if (flagValue.length() < 1024 || flagValue == rawValue) {
                                                decodedValues.put(rawValue, flagValue);
                                             }
                                          }

                                          // Flags are grouped per package, and the inner map is
                                          // created on the first line seen for that package.
                                          StringMap packageFlags = (StringMap)byPackage.get(packageName);
                                          if (packageFlags == null) {
                                             packageFlags = new StringMap();
                                             byPackage.put(packageName, packageFlags);
                                          }

                                          packageFlags.put(flagName, flagValue);
                                       }

                                       Log.w("HermeticFileOverrides",
                                             "Parsed " + file.toString() + " for Android package "
                                             + deviceContext.getPackageName());
                                       parsed = new MessageWriter(byPackage);
                                    }
                                 } catch (IOException e) {
                                    // A read error escapes unchecked before the cache is set, so a
                                    // later resolve tries the file again.
                                    throw new RuntimeException(e);
                                 }
                                 overrides = OptionalValue.of(parsed);
                              } else {
                                 overrides = AbsentValue.INSTANCE;
                              }
                           } finally {
                              StrictMode.setThreadPolicy(policy);
                           }
                        }

                        HermeticOverridesCache.cache = overrides;
                     }
                  }
               }

               Object result;
               if (overrides.isPresent()) {
                  Object parsedOverrides = overrides.get();
                  // Overrides are selected by the string form of the override URI; with no URI, no
                  // override applies.
                  Uri uri = PhenotypeDevice.getOverrideUri();
                  StringMap flags;
                  if (uri != null) {
                     Object byPackage = ((MessageWriter)parsedOverrides).delegate;
                     String key = uri.toString();
                     flags = (StringMap)((StringMap)byPackage).get(key);
                  } else {
                     flags = null;
                  }

                  String rawValue;
                  if (flags == null) {
                     rawValue = null;
                  } else {
                     rawValue = (String)flags.get("");
                  }

                  if (rawValue != null) {
                     try {
                        // An unparsable override is logged and dropped, so the stored value or the
                        // default is used instead.
                        result = parseLong(rawValue);
                     } catch (IllegalArgumentException e) {
                        Log.e("FilePhenotypeFlags", "Invalid Phenotype flag value for flag ".concat(this.name), e);
                        result = null;
                     }
                  } else {
                     result = null;
                  }
               } else {
                  result = null;
               }

               // Only the first load keeps its lookup, so each later refresh loads one here.
               if (lookup == null) {
                  lookup = this.source.load(holder);
               }

               String lookupName = lookup.name;
               Object storedValue;
               // Except for one specific package and one lookup-name prefix, a DispatchTask with
               // code 13 is submitted to the holder's executor and its future is discarded.
               // storedValue starts as null on both branches.
               if (!holder.context.getPackageName().equals("com.android.vending")
                     && !lookupName.startsWith("com.google.android.gms.measurement#")) {
                  BackgroundExecutor executor = holder.getExecutor();
                  storedValue = null;
                  AmbientMode$AmbientCallback.ignoreFuture(executor.submit(new DispatchTask((Object)holder, (Object)lookupName, 13,
                        (short[])null)));
               } else {
                  storedValue = null;
               }

               // The snapshot entry under this flag's name supplies the stored value; an entry
               // that is not a Long is logged and treated as absent.
               Object values = lookup.snapshot().values;
               Object rawStored = ((FlagValueMap)values).get(this.name);
               if (rawStored != null) {
                  try {
                     storedValue = unboxLong(rawStored);
                  } catch (ClassCastException e) {
                     Log.e("FilePhenotypeFlags", "Invalid Phenotype flag value for flag ".concat(this.name), e);
                  }
               }

               // A hermetic override of this flag replaces the stored value
               if (result == null) {
                  result = storedValue;
               }

               // Precedence is override, then stored value, then default. For example, with no
               // override and a stored 42 the result is 42; with neither, DefaultLongFlag gives
               // 17.
               if (result == null) {
                  result = this.getDefault();
               }

               // value is written before state, so an unlocked reader that sees the new state also
               // sees the new value.
               if (result != null) {
                  this.setValue(result);
                  this.setState(count);
               }

               return result;
            }
         }
      }

      // Reached on the fast path, or when another thread brought state up to date while this one
      // waited for the lock.
      return this.getValue();
   }

   public final void setState(int state) {
      this.state = state;
   }

   public final Object getValue() {
      return Long.valueOf(this.value);
   }

   public final void setValue(Object value) {
      this.value = ((Long)value).longValue();
   }

   public final TelemetryRegistry getConfig() {
      return this.config;
   }

   public final void setConfig(TelemetryRegistry config) {
      this.config = config;
   }
}
