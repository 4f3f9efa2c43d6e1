// Stand-in for the Phenotype client's flag store of a config package: how its flags are read
// (the snapshot settings) and the account the package's flags were last read for.
package unnamed;

import android.util.Log;

import java.util.concurrent.ExecutionException;

public class FlagStore {
    /**
     * The config packages whose flags this process reads, each with its flag cache (a
     * TelemetryRegistry over a map); a flag update naming one of them is for this process.
     */
    public static final TelemetryRegistry REGISTRY = new TelemetryRegistry((byte[]) null);

    public final String configPackage;
    public final AppContextHolder appContext;
    private volatile String account;

    public FlagStore(String configPackage, AppContextHolder appContext) {
        this.configPackage = configPackage;
        this.appContext = appContext;
    }

    /** Flags come from local files here: no remote reads, and a blank account is not sent. */
    public FlagSnapshot getSnapshot(boolean forceRefresh) {
        return new FlagSnapshot(false, false);
    }

    /** Records the account (the future's String value) once the future completes successfully. */
    public void storeAccount(final ListenableResult accountFuture) {
        accountFuture.addListener(() -> {
            try {
                account = (String) accountFuture.get();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (ExecutionException | RuntimeException e) {
                Log.w("FlagStore", "Failed to store account on flag read for: " + configPackage, e);
            }
        }, appContext.executor());
    }

    public String getAccount() {
        return account;
    }
}
