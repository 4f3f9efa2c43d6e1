/*
 * Holds two final Object slots whose meaning depends on which constructor filled them, such as
 * gradient colours and stops, two maps of pending work, or a saved-state store and its observer.
 * Each instance method casts the slots to the types that its matching constructor stored. Calling
 * a method on a holder built by a different constructor throws ClassCastException. Several
 * overloads differ only by a trailing marker array, and some of them swap which argument goes into
 * which slot. Two static helpers decide whether a KeyListener gets wrapped.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.wear.ambient.AmbientLifecycleObserver$AmbientLifecycleCallback$_CC;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.rc.CoreDocument;
import com.google.rc.RcErrorException;
import com.google.wear.services.tiles.TilesManager;

import j$.util.DesugarCollections;
import java.util.concurrent.ConcurrentHashMap;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PairHolder {
    public final Object first;
    public final Object second;

    /**
     * The floats list must have at least as many entries as ints, or get(i) throws. A null element
     * throws NullPointerException when it is unboxed.
     */
    public PairHolder(List ints, List floats) {
        int i;
        int size = ints.size();
        this.first = new int[size];
        this.second = new float[size];
        for (i = 0; i < size; i++) {
            int colour = ((Integer) ints.get(i)).intValue();
            ((int[]) this.first)[i] = colour;
            float position = ((Float) floats.get(i)).floatValue();
            ((float[]) this.second)[i] = position;
        }
    }
    /**
     * This also returns true for null, because instanceof is false for null.
     */
    public static final boolean notNumberListener(KeyListener listener) {
        return !(listener instanceof NumberKeyListener);
    }

    /**
     * NumberKeyListener and WrappingKeyListener instances come back unchanged, and null returns
     * null. Any other listener, such as a text listener, is wrapped once.
     */
    public static final KeyListener wrapKeyListener(KeyListener listener) {
        if (notNumberListener(listener) && !(listener instanceof WrappingKeyListener)) {
            if (listener == null) {
                return null;
            }
            if (!(listener instanceof NumberKeyListener)) {
                return new WrappingKeyListener(listener);
            }
        }
        return listener;
    }

    public PairHolder(TextView textView) {
        this.second = textView;
        this.first = new DelegatingHolder(textView);
    }

    /**
     * Locking on this means two calls on the same holder never run op at the same time. An
     * RcErrorException becomes a failure value, while any other exception propagates.
     */
    public final Object evaluate(DocumentOperation op) {
        Object valueOf;
        synchronized (this) {
            try {
                valueOf = op.apply(this.first, this.second);
            } catch (RcErrorException e) {
                valueOf = CollectionUtils.failure(e);
            }
        }
        return valueOf;
    }

    public PairHolder(Object first, Object second)
    {
        this.first = first;
        this.second = second;
    }

    /**
     * On an error, whatever its source, the error is stored in the ErrorHolder in second and first
     * is asked to request again. With no error, nothing happens.
     */
    public final void handleResult(ResourceRequester resourceRequester) {
        Throwable error = Outcome.exceptionOrNull(((Outcome) resourceRequester.request()).value);
        if (error != null) {
            if ((error instanceof RcErrorException) && ((RcErrorException) error).getErrorSource() == RcErrorException.ErrorSource.Document) {
                ((ErrorHolder) this.second).error = error;
            } else {
                ((ErrorHolder) this.second).error = error;
            }
            ((ResourceRequester) this.first).request();
        }
    }

    public PairHolder(CoreDocument coreDocument, ErrorState errorState, ResourceRequester resourceRequester) {
        this.first = coreDocument;
        // The char[] overload swaps its arguments, so in the nested holder errorState becomes
        // second and resourceRequester becomes first. This is the layout that handleResult casts.
        this.second = new PairHolder((Object) errorState, (Object) resourceRequester, (char[]) null);
    }

    public final void clear() {
        SparseIntArray sparseIntArray = (SparseIntArray) this.second;
        // The lock is the SparseIntArray itself, so other code synchronizing on it cannot
        // interleave with the clear.
        synchronized (sparseIntArray) {
            sparseIntArray.clear();
        }
    }

    /**
     * Each map is copied under its own lock, and callbacks then run on the copies without holding
     * a lock. An entry is acted on when force is true or when its Boolean value is true. For
     * example, with force false, only keys mapped to true are cancelled or failed with a
     * StatusException carrying status.
     */
    public final void failPending(boolean force, Status status) {
        Map firstCopy;
        Map secondCopy;
        Object firstMap = this.first;
        synchronized (firstMap) {
            // With the no-argument constructor these are synchronizedMap wrappers, whose lock is
            // the wrapper itself, so this copy is consistent.
            firstCopy = new HashMap((Map) firstMap);
        }
        Object secondMap = this.second;
        synchronized (secondMap) {
            secondCopy = new HashMap((Map) secondMap);
        }
        for (Map.Entry entry : (Set<Map.Entry>) firstCopy.entrySet()) {
            if ((force || ((Boolean) entry.getValue()).booleanValue())) {
                ((BasePendingResult) entry.getKey()).cancel();
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) secondCopy.entrySet()) {
            if (force || ((Boolean) entry.getValue()).booleanValue()) {
                ((MessageWriter) entry.getKey()).setException(new StatusException(status));
            }
        }
    }

    public final void record(EventType eventType) {
        long currentTimeMillis = System.currentTimeMillis();
        // The current wall-clock time is boxed into the Long that recordAt expects.
        recordAt(eventType, currentTimeMillis);
    }

    public final void recordAt(EventType eventType, Long l) {
        // Passes this holder, the event and the time into a MultiTaskRunnable and hands it to
        // TaskPoster.post.
        TaskPoster.post(new MultiTaskRunnable(this, eventType, l, 3));
    }

    public final void addView(View view, ViewGroup.LayoutParams layoutParams) {
        Object group = this.first;
        // first is null for the LayoutHolder-only constructor, and in that case the view is not
        // added.
        if (group != null) {
            ((ViewGroup) group).addView(view, layoutParams);
        }
    }

    public PairHolder(ViewGroup viewGroup, ViewGroup.LayoutParams layoutParams) {
        this.first = viewGroup;
        // Uses SdkCheck.defaultValue as the layout option when none is given.
        this.second = LayoutHolder.create(viewGroup, layoutParams, SdkCheck.defaultValue);
    }

    public PairHolder(ViewGroup viewGroup, ViewGroup.LayoutParams layoutParams, LayoutOption layoutOption) {
        this.first = viewGroup;
        this.second = LayoutHolder.create(viewGroup, layoutParams, layoutOption);
    }

    public PairHolder(LayoutHolder layoutHolder) {
        this.first = null;
        this.second = layoutHolder;
    }

    public PairHolder(ClockRegistry clockRegistry) {
        // This starts as an empty map keyed by EventType.
        EnumMap enumMap = new EnumMap(EventType.class);
        this.second = enumMap;
        this.first = clockRegistry;
    }

    public final void releaseOnce() {
        // The true-to-false swap lets only one caller release a permit each time the flag is true.
        // The flag starts false, so nothing is released until it has been set.
        if (((AtomicBoolean) this.first).compareAndSet(true, false)) {
            ((CountedResource) this.second).release(1);
        }
    }

    public PairHolder(CountedResource countedResource) {
        this.second = countedResource;
        this.first = new AtomicBoolean(false);
    }

    public final void performAttach() {
        ((SavedStateStore) this.first).attach();
    }

    /**
     * Order matters here. The method attaches if needed, rejects an owner that is STARTED or
     * later, rejects a second restore, and only then records the state.
     */
    public final void performRestore(Bundle bundle) {
        SavedStateStore store = (SavedStateStore) this.first;
        if (!store.attached) {
            store.attach();
        }
        SavedStateOwner owner = store.owner;
        if (owner.getLifecycle().state.isAtLeast(LifecycleState.STARTED)) {
            LifecycleState state = owner.getLifecycle().state;
            Objects.toString(state);
            String stateName = String.valueOf(state);
            throw new IllegalStateException("performRestore cannot be called when owner is ".concat(stateName));
        }
        if (store.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // A null bundle or a missing key stores null, but the store is still marked as restored.
        store.restoredState = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                ? SavedStateBundles.read(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
        store.restored = true;
    }

    public final void onTypefaceResult(TypefaceResult result) {
        // A status of 0 means the typeface was loaded successfully.
        if (result.status == 0) {
            Object typeface = result.value;
            ((Executor) this.second).execute(new CallbackRunnable((DelegatingHolder) this.first, (Typeface) typeface, 3));
            return;
        }
        ((Executor) this.second).execute(new IndexedRunnable(0));
    }

    public PairHolder(int startColor, int centerColor, int endColor) {
        // This is a three-colour gradient with stops at the start, middle and end.
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0F, 0.5F, 1.0F};
    }

    public PairHolder(LayoutRenderer renderer) {
        this.second = "protolayout_renderer";
        this.first = renderer;
    }

    // The trailing marker argument only selects this overload.
    public PairHolder(Object first, Object second, byte[] marker) {
        this.first = first;
        this.second = second;
    }

    // The trailing marker argument only selects this overload; note the swapped argument order.
    public PairHolder(Object second, Object first, char[] marker) {
        this.second = second;
        this.first = first;
    }

    // The trailing marker argument only selects this overload; note the swapped argument order.
    public PairHolder(Object second, Object first, short[] marker) {
        this.second = second;
        this.first = first;
    }

    public PairHolder(SavedStateStore store) {
        this.first = store;
        this.second = new SavedStateObserver(store);
    }

    public PairHolder(ServiceClient client) {
        this.second = new SparseIntArray();
        // client is checked before it is stored, so a null client fails here.
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.checkNotNull(client);
        this.first = client;
    }

    public PairHolder(CallbackHost host) {
        this.second = host;
        // A copy-on-write list lets callers iterate it while others add or remove entries.
        this.first = new CopyOnWriteArrayList<>();
    }

    public PairHolder(int startColor, int endColor) {
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0F, 1.0F};
    }

    public PairHolder(EditText editText, byte[] marker) {
        this.second = editText;
        // Overload resolution picks the EditText constructor below rather than the TextView one,
        // so the nested holder also installs a watcher.
        this.first = new PairHolder(editText);
    }

    public PairHolder(TilesManager manager) {
        this.second = new TilesTask(manager, 6);
        // A concurrent key set, so it can be updated from several threads without an external
        // lock.
        this.first = ConcurrentHashMap.newKeySet();
    }

    public PairHolder(String familyName) {
        this.second = familyName;
        // Style 0 is Typeface.NORMAL for the named family.
        this.first = Typeface.create(familyName, 0);
    }

    public PairHolder() {
        this.first = DesugarCollections.synchronizedMap(new WeakHashMap<>());
        this.second = DesugarCollections.synchronizedMap(new WeakHashMap<>());
    }

    public PairHolder(EditText editText) {
        this.first = editText;
        this.second = new EditTextWatcher(editText);
        // The watcher is created around the same EditText and then registered on it, so it sees
        // every later text change.
        editText.addTextChangedListener((TextWatcher) this.second);
        Editable.Factory factory = EditableFactories.get();
        editText.setEditableFactory(factory);
    }

}
