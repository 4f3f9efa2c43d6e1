// Stand-in for the Phenotype client's declarative registrations: the config packages that the app
// declares in its own package, each mapped to the asset that declares it. A declaration is a file
// under assets/phenotype/registrations/ named after its config package (the name up to the last
// '.', when there is one). Read once per process.
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DeclarativeRegistry {
    static final String DIRECTORY = "phenotype/registrations";

    private static volatile Map<String, String> registrations;

    private DeclarativeRegistry() {
    }

    public static Map<String, String> getRegistrations(Context context) {
        Map<String, String> result = registrations;
        if (result == null) {
            synchronized (DeclarativeRegistry.class) {
                result = registrations;
                if (result == null) {
                    result = registrations = Collections.unmodifiableMap(read(context));
                }
            }
        }
        return result;
    }

    private static Map<String, String> read(Context context) {
        Map<String, String> found = new HashMap<>();
        try {
            String[] names = context.getAssets().list(DIRECTORY);
            if (names != null) {
                for (String name : names) {
                    int dot = name.lastIndexOf('.');
                    found.put(dot > 0 ? name.substring(0, dot) : name, DIRECTORY + "/" + name);
                }
            }
        } catch (IOException e) {
            Log.w("DeclarativeRegistry", "Can't list the declarative registrations", e);
        }
        return found;
    }
}
