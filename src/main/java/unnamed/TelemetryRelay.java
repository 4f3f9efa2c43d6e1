/*
 * Binder service that turns incoming ParamsParcel requests into StatsEvent atoms written with
 * StatsLog. handleTransaction dispatches on the transaction code. Code 1 replies with no exception
 * and the int 1. Code 2 runs cacheAppContext. Code 4 reads a ParamsParcel, checks the data parcel
 * with enforceNoDataAvail and passes the ParamsParcel to logAtom. Other codes return false.
 * logAtom reads slots in the layout ParamsParcel.writeToParcel uses for each type. It sets the
 * atom id from slot 1 and writes slot 2 as the first field, then the remaining values in slot
 * order. For certain atom ids it adds a boolean annotation to that first field.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.util.Log;
import android.util.StatsEvent;
import android.util.StatsLog;

import androidx.wear.ambient.AmbientLifecycleObserverKt;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class TelemetryRelay extends BinderBase implements TelemetryRelayApi {
    /**
     * Used only to reach the application context in cacheAppContext.
     */
    private final Context context;

    public TelemetryRelay(Context context) {
        super("com.google.android.clockwork.prototiles.renderer.service.RelayService");
        this.context = context;
    }

    @Override
    public final void logAtom(ParamsParcel paramsParcel) {
        // Type codes 0 to 6 mirror ParamsParcel's write layouts, and each case reads exactly the
        // slots its type writes.
        byte type = paramsParcel.getType();
        switch (type) {
            case 0: {
                int atomId = paramsParcel.getInt(1);
                int uid = paramsParcel.getInt(2);
                // Type 0 is the only layout with a long field, taken from slot 3.
                long longValue = paramsParcel.getLong();
                StatsEvent.Builder builder = StatsEvent.newBuilder();
                builder.setAtomId(atomId);
                // Every case writes this slot-2 int first, so any annotation added next attaches
                // to it.
                builder.writeInt(uid);
                builder.writeLong(longValue);
                builder.usePooledBuffer();
                StatsLog.write(builder.build());
                return;
            }
            case 1: {
                int atomId = paramsParcel.getInt(1);
                int uid = paramsParcel.getInt(2);
                int value1 = paramsParcel.getInt(3);
                int value2 = paramsParcel.getInt(4);
                StatsEvent.Builder builder = StatsEvent.newBuilder();
                builder.setAtomId(atomId);
                builder.writeInt(uid);
                // In this layout only atom ids 737, 749 and 750 get the boolean annotation with id
                // 1; other ids are written without it.
                if (atomId == 737) {
                    builder.addBooleanAnnotation((byte) 1, true);
                }
                if (atomId == 749) {
                    builder.addBooleanAnnotation((byte) 1, true);
                } else if (atomId == 750) {
                    builder.addBooleanAnnotation((byte) 1, true);
                }
                builder.writeInt(value1);
                builder.writeInt(value2);
                builder.usePooledBuffer();
                StatsLog.write(builder.build());
                return;
            }
            case 2: {
                int atomId = paramsParcel.getInt(1);
                int uid = paramsParcel.getInt(2);
                int value1 = paramsParcel.getInt(3);
                int value2 = paramsParcel.getInt(4);
                int value3 = paramsParcel.getInt(5);
                StatsEvent.Builder builder = StatsEvent.newBuilder();
                builder.setAtomId(atomId);
                builder.writeInt(uid);
                // In the three-value layout only atom 744 is annotated.
                if (atomId == 744) {
                    builder.addBooleanAnnotation((byte) 1, true);
                }
                builder.writeInt(value1);
                builder.writeInt(value2);
                builder.writeInt(value3);
                builder.usePooledBuffer();
                StatsLog.write(builder.build());
                return;
            }
            case 3: {
                int atomId = paramsParcel.getInt(1);
                int uid = paramsParcel.getInt(2);
                int value1 = paramsParcel.getInt(3);
                int value2 = paramsParcel.getInt(4);
                int value3 = paramsParcel.getInt(5);
                int value4 = paramsParcel.getInt(6);
                StatsEvent.Builder builder = StatsEvent.newBuilder();
                builder.setAtomId(atomId);
                builder.writeInt(uid);
                // In the four-value layout, atoms 741, 745, 748 and 751 are annotated.
                if (atomId == 741) {
                    builder.addBooleanAnnotation((byte) 1, true);
                }
                if (atomId == 745) {
                    builder.addBooleanAnnotation((byte) 1, true);
                }
                if (atomId == 748) {
                    builder.addBooleanAnnotation((byte) 1, true);
                }
                if (atomId == 751) {
                    builder.addBooleanAnnotation((byte) 1, true);
                }
                builder.writeInt(value1);
                builder.writeInt(value2);
                builder.writeInt(value3);
                builder.writeInt(value4);
                builder.usePooledBuffer();
                StatsLog.write(builder.build());
                return;
            }
            case 4: {
                int atomId = paramsParcel.getInt(1);
                int uid = paramsParcel.getInt(2);
                int value1 = paramsParcel.getInt(3);
                int value2 = paramsParcel.getInt(4);
                int value3 = paramsParcel.getInt(5);
                int value4 = paramsParcel.getInt(6);
                int value5 = paramsParcel.getInt(7);
                StatsEvent.Builder builder = StatsEvent.newBuilder();
                builder.setAtomId(atomId);
                builder.writeInt(uid);
                // In the five-value layout only atom 742 is annotated.
                if (atomId == 742) {
                    builder.addBooleanAnnotation((byte) 1, true);
                }
                builder.writeInt(value1);
                builder.writeInt(value2);
                builder.writeInt(value3);
                builder.writeInt(value4);
                builder.writeInt(value5);
                builder.usePooledBuffer();
                StatsLog.write(builder.build());
                return;
            }
            case 5: {
                int atomId = paramsParcel.getInt(1);
                int uid = paramsParcel.getInt(2);
                int value1 = paramsParcel.getInt(3);
                int value2 = paramsParcel.getInt(4);
                int value3 = paramsParcel.getInt(5);
                int value4 = paramsParcel.getInt(6);
                boolean flag = paramsParcel.getBoolean(7);
                StatsEvent.Builder builder = StatsEvent.newBuilder();
                builder.setAtomId(atomId);
                builder.writeInt(uid);
                // Atoms 743 and 747 are annotated, and the boolean from slot 7 is written after
                // the four ints.
                if (atomId == 743) {
                    builder.addBooleanAnnotation((byte) 1, true);
                } else if (atomId == 747) {
                    builder.addBooleanAnnotation((byte) 1, true);
                }
                builder.writeInt(value1);
                builder.writeInt(value2);
                builder.writeInt(value3);
                builder.writeInt(value4);
                builder.writeBoolean(flag);
                builder.usePooledBuffer();
                StatsLog.write(builder.build());
                return;
            }
            case 6: {
                int atomId = paramsParcel.getInt(1);
                int uid = paramsParcel.getInt(2);
                int value1 = paramsParcel.getInt(3);
                // The boolean sits in slot 4, so the fields go int, int, boolean, int, int. For
                // atom 746 from StatsTask, value1 is the component hash, the flag is true, and
                // value2 and value3 are the entry-count and size buckets.
                boolean flag = paramsParcel.getBoolean(4);
                int value2 = paramsParcel.getInt(5);
                int value3 = paramsParcel.getInt(6);
                StatsEvent.Builder builder = StatsEvent.newBuilder();
                builder.setAtomId(atomId);
                builder.writeInt(uid);
                if (atomId == 746) {
                    builder.addBooleanAnnotation((byte) 1, true);
                }
                builder.writeInt(value1);
                builder.writeBoolean(flag);
                builder.writeInt(value2);
                builder.writeInt(value3);
                builder.usePooledBuffer();
                StatsLog.write(builder.build());
                return;
            }
            default:
                // An unknown type is only logged as a warning; no atom is written.
                Log.w("TelemetryAtom", StringConstants.getStringPrimitive(type, "Unknown Params type: "));
                return;
        }
    }

    @Override
    public final void cacheAppContext() {
        Binder.getCallingUid();
        Object logger = ProtoTilesLogger.logger;
        // The rest of this call runs with this process's identity instead of the caller's.
        Binder.clearCallingIdentity();
        // A context is stored only while none is cached; once appContext is set, later calls go
        // straight to the flag reads.
        if (AppContextHolder.appContext.get() == null) {
            Context applicationContext;
            try {
                applicationContext = this.context.getApplicationContext();
            } catch (NullPointerException e) {
                AppContextHolder.prepareLogging();
                AmbientLifecycleObserverKt.log(Level.WARNING, (Executor) AppContextHolder.logExecutor.get(),
                        "context.getApplicationContext() yielded NullPointerException");
                applicationContext = null;
            }
            if (applicationContext != null) {
                AtomicReference atomicReference = AppContextHolder.appContext;
                // The loop ends once this context is stored or another thread has stored one
                // first, so an existing value is never overwritten.
                do {
                    if (atomicReference.compareAndSet(null, applicationContext)) {
                        break;
                    }
                } while (atomicReference.get() == null);
            }
        }
        // The two flag reads come after the context is cached, and their values are discarded.
        AtomReporter.flag.get();
        ((Long) FlagLongRegistry.longFlags.get()).longValue();
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            if (code == 2) {
                cacheAppContext();
            } else {
                if (code != 4) {
                    return false;
                }
                ParamsParcel paramsParcel = (ParamsParcel) ParcelUtils.read(data, ParamsParcel.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                logAtom(paramsParcel);
            }
        } else {
            // Codes 2 and 4 write nothing to the reply; only code 1 does.
            reply.writeNoException();
            reply.writeInt(1);
        }
        return true;
    }
}
