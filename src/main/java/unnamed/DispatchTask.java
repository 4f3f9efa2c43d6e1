/*
 * Runs one of fourteen numbered actions, or a default removal, on a target and a payload. The
 * actions deliver a ready tile response to an observer, forward controller updates and connection
 * events, and finish a service connection or a sign-in. Others react to a parsed package-change
 * message, chain a retry onto a pending task, relay task outcomes, prune stored preferences and
 * log flag-store problems. Each branch casts target and payload to the types it expects, so the
 * kind given to a constructor must match the objects supplied, or run fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.wear.ambient.AmbientLifecycleObserver$AmbientLifecycleCallback$_CC;
import androidx.wear.ambient.AmbientLifecycleObserverKt;
import androidx.wear.ambient.AmbientMode$AmbientCallback;
import androidx.wear.ambient.AmbientModeSupport$AmbientController;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Runs one of several small tasks, selected by {@code kind}, on a target and a payload.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run: 0 to 13 each have their own case, and any other value takes the
     * default branch, which removes the payload from the target's listener collection.
     */
    private final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Stores the three values unchanged; nothing is checked here, so a wrong pairing of kind and
     * objects only shows up when run casts them.
     */
    public DispatchTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kind 0: the payload is a ResponseDispatcher, and its response's document, title
                // and pending-intent bundle are wrapped as TileContent and passed to the target
                // observer with the flag true.
                RcTileResponse response = ((ResponseDispatcher) payload).response;
                TileContent content = new TileContent(response.document, response.title, response.pendingIntents);
                ((TileObserver) target).accept(content, true);
                return;
            }
            // Kind 1 forwards the payload as a ControllerUpdate to the target controller's
            // onUpdate.
            case 1: {
                ((AmbientModeSupport$AmbientController) target).onUpdate((ControllerUpdate) payload);
                return;
            }
            // Kind 2 hands the payload Bundle to the target connection's onConnected.
            case 2: {
                ((ApiConnection) target).onConnected((Bundle) payload);
                return;
            }
            // Kind 3 finishes a connection attempt for the client held by the target
            // ClientCallbacks, using the payload as the connection status.
            case 3: {
                ClientCallbacks callbacks = (ClientCallbacks) target;
                ApiKey apiKey = callbacks.apiKey;
                // The connection is looked up by the callbacks' api key in the manager's map; if
                // it is not there, the switch is left and the status is ignored.
                ApiConnection connection = (ApiConnection) callbacks.manager.connections.get(apiKey);
                if (connection == null) {
                    break;
                }
                if (((ConnectionStatusParcel) payload).isSuccess()) {
                    // The connected flag is set before either path below, so it stays true even
                    // when fetching the remote service then throws.
                    callbacks.connected = true;
                    ApiClient client = callbacks.client;
                    // A client that needs no sign-in asks for its remote service directly, with no
                    // account and its default scopes; one that needs sign-in goes through
                    // tryConnect instead.
                    if (!client.requiresSignIn()) {
                        try {
                            client.getRemoteService(null, client.getDefaultScopes());
                            return;
                        } catch (SecurityException e) {
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                            ((ClientCallbacks) target).client.disconnect("Failed to get service from broker.");
                            // A SecurityException disconnects the client and reports failure to
                            // the connection with status code 10, built here rather than taken
                            // from the payload.
                            connection.onConnectionFailed(new ConnectionStatusParcel(10));
                            return;
                        }
                    }
                    callbacks.tryConnect();
                    return;
                }
                // An unsuccessful payload status is passed to the connection as it is.
                connection.onConnectionFailed((ConnectionStatusParcel) payload);
                return;
            }
            case 4: {
                // Kind 4: with no key in the payload holder nothing happens; otherwise the
                // target's held bytes are parsed as a ChangedPackagesProto and the bundle's
                // listener may be told about the change.
                IdentityKey key = ((KeyHolder) payload).key;
                if (key != null) {
                    Object identity = key.identity;
                    ChangedPackagesProto update;
                    try {
                        Object bytes = ((AmbientModeSupport$AmbientController) target).held;
                        ExtensionRegistry extensionRegistry = ExtensionRegistry.EMPTY;
                        ChangedPackagesProto defaultInstance = ChangedPackagesProto.DEFAULT_INSTANCE;
                        int length = ((byte[]) bytes).length;
                        // Parses the whole array against the default instance with an empty
                        // extension registry; checkInitialized then checks the message before it
                        // is used.
                        GeneratedMessage message = GeneratedMessage.parsePartialFrom(defaultInstance, (byte[]) bytes,
                                length, extensionRegistry);
                        GeneratedMessage.checkInitialized(message);
                        update = (ChangedPackagesProto) message;
                    } catch (InvalidProtocolException ex) {
                        // A message that cannot be parsed ends this branch with no notification,
                        // while any other runtime exception is rethrown to the caller of run.
                        break;
                    } catch (RuntimeException ex) {
                        throw ex;
                    }
                    // Kept outside the loop so the listener is notified at most once however many
                    // callbacks the list holds; an empty callbacks list sends no notification.
                    boolean notified = false;
                    for (AmbientLifecycleObserverKt observer
                            : (CopyOnWriteArrayList<AmbientLifecycleObserverKt>) ((ServiceBundle) identity).state.callbacks) {
                        Collection packageNames = update.packageNames;
                        TelemetryRegistry registry = FlagStore.REGISTRY;
                        if (packageNames != null && !packageNames.isEmpty()) {
                            boolean registered = false;
                            for (String name : (Collection<String>) packageNames) {
                                // True if any package name in the update has an entry in the
                                // registry's map, e.g. names [a, b] with only b present gives
                                // true; a null or empty name list skips this check.
                                registered |= (TelemetryRegistry) ((ConcurrentMap) registry.delegate).get(name) != null;
                            }
                            // Notify the listener at most once per update.
                            if (registered && !notified) {
                                ((ServiceBundle) identity).listener.notifyChanged();
                                notified = true;
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                // Kind 5 finishes sign-in: the target carries the sign-in result and the payload
                // is the SignInCoordinator whose callbacks receive the outcome.
                SignInResponse response = (SignInResponse) target;
                ConnectionStatusParcel result = response.connectionResult;
                boolean success = result.isSuccess();
                Object payload = this.payload;
                if (success) {
                    ResolveAccountResponse resolveResponse = response.resolveAccountResponse;
                    // A successful result must come with a resolve-account response, which carries
                    // its own status that is checked separately.
                    AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.checkNotNull(resolveResponse);
                    ConnectionStatusParcel resolveResult = resolveResponse.connectionResult;
                    if (!resolveResult.isSuccess()) {
                        // On a failed resolve status, the failure goes to the callbacks and the
                        // sign-in client is disconnected before returning, matching the disconnect
                        // that ends the other paths of this branch.
                        String s = String.valueOf(String.valueOf(resolveResult));
                        Exception e = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(s), e);
                        SignInCoordinator coordinator = (SignInCoordinator) payload;
                        coordinator.callbacks.handleFailure(resolveResult);
                        coordinator.signInClient.disconnect();
                        return;
                    }
                    SignInCoordinator coordinator = (SignInCoordinator) payload;
                    ClientCallbacks callbacks = coordinator.callbacks;
                    AccountAccessor accessor = resolveResponse.getAccountAccessor();
                    Set scopes = coordinator.scopes;
                    // Both an account accessor and the coordinator's scopes are required; they are
                    // stored on the callbacks before tryConnect runs, and if either is null,
                    // failure is reported with status code 4.
                    if (accessor != null && scopes != null) {
                        callbacks.accountAccessor = accessor;
                        callbacks.scopes = scopes;
                        callbacks.tryConnect();
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        callbacks.handleFailure(new ConnectionStatusParcel(4));
                    }
                } else {
                    ((SignInCoordinator) payload).callbacks.handleFailure(result);
                }
                ((SignInCoordinator) payload).signInClient.disconnect();
                return;
            }
            case 6: {
                // Kind 6: the target is a finished task and the payload a ContinuationListener
                // whose callback is a RetryContinuation; the task may be swapped for a fresh
                // submission before listeners are attached to it.
                Object task;
                try {
                    Object callback = ((ContinuationListener) payload).callback;
                    task = this.target;
                    TaskApi api = ((RetryContinuation) callback).api;
                    TaskRequest request = ((RetryContinuation) callback).request;
                    // Resubmit on a retryable failure or on status 29514.
                    if (((PendingTask) task).getException() instanceof RetryableException) {
                        // A RetryableException resubmits the same request argument through the
                        // api, and the new task replaces the finished one.
                        task = api.submit(request.argument);
                    } else if (((PendingTask) task).getException() instanceof StatusException) {
                        StatusException statusException = (StatusException) ((PendingTask) task).getException();
                        statusException.getClass();
                        // For a StatusException only status code 29514 resubmits; any other code,
                        // any other exception, or none at all keeps the original task.
                        if (statusException.getStatusCode() == 29514) {
                            task = api.submit(request.argument);
                        }
                    }
                } catch (TaskExecutionException ex) {
                    // A TaskExecutionException raised while resubmitting is unwrapped: the owner
                    // task fails with its cause when that cause is an Exception, else with the
                    // wrapper itself, and any other exception fails the owner directly.
                    boolean hasExceptionCause = ex.getCause() instanceof Exception;
                    Object listener = this.payload;
                    if (hasExceptionCause) {
                        Exception cause = (Exception) ex.getCause();
                        ((TaskImpl) ((ContinuationListener) listener).owner).setException(cause);
                        return;
                    }
                    ((TaskImpl) ((ContinuationListener) listener).owner).setException(ex);
                    return;
                } catch (Exception ex) {
                    ((TaskImpl) ((ContinuationListener) this.payload).owner).setException(ex);
                    return;
                }
                Object listener = this.payload;
                Executor executor = TaskExecutors.IMMEDIATE;
                // Three ContinuationListeners around the same payload, with kinds 4, 3 and 0, are
                // added to the chosen task's listener queue in that order, with the queue flushed
                // after each add.
                ContinuationListener first = new ContinuationListener(executor, listener, 4);
                TaskImpl taskImpl = (TaskImpl) task;
                ListenerQueue listeners = taskImpl.listeners;
                listeners.add(first);
                taskImpl.flushListeners();
                listeners.add(new ContinuationListener(executor, listener, 3));
                taskImpl.flushListeners();
                listeners.add(new ContinuationListener(executor, listener, 0));
                taskImpl.flushListeners();
                return;
            }
            // Kinds 7 to 9 hold the lock of the listener's owner while delivering, so delivery
            // does not interleave with other code synchronized on that owner; kind 7 hands the
            // whole target task to the completion callback.
            case 7: {
                Object listener = this.payload;
                synchronized (((ContinuationListener) listener).owner) {
                    ((CompletionListener) ((ContinuationListener) listener).callback).onComplete((PendingTask) target);
                    return;
                }
            }
            case 8: {
                Object listener = this.payload;
                synchronized (((ContinuationListener) listener).owner) {
                    Object inner = ((ContinuationListener) listener).callback;
                    // Kind 8 copies the target task's exception, which must not be null, into the
                    // owner task of the inner listener.
                    Exception e = ((PendingTask) target).getException();
                    AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.checkNotNull(e);
                    ((TaskImpl) ((ContinuationListener) inner).owner).setException(e);
                    return;
                }
            }
            case 9: {
                Object listener = this.payload;
                synchronized (((ContinuationListener) listener).owner) {
                    Object inner = ((ContinuationListener) listener).callback;
                    // Kind 9 copies the target task's result into the owner task of the inner
                    // listener.
                    Object result = ((PendingTask) target).getResult();
                    ((TaskImpl) ((ContinuationListener) inner).owner).setResult(result);
                    return;
                }
            }
            case 10: {
                // Kind 10 removes every stored preference whose value is a String equal to the
                // target; values of other types never match.
                SharedPreferences preferences = AmbientMode$AmbientCallback.getFlagSourcePreferences((Context) payload);
                SharedPreferences.Editor editor = null;
                for (Map.Entry entry : preferences.getAll().entrySet()) {
                    if (entry.getValue() instanceof String) {
                        if (entry.getValue().equals(this.target)) {
                            // The editor is created on the first match only, so nothing is written
                            // when no entry matches.
                            if (editor == null) {
                                editor = preferences.edit();
                            }
                            editor.remove((String) entry.getKey());
                        }
                    }
                }
                if (editor != null) {
                    // commit writes the removals synchronously on the thread running this task.
                    editor.commit();
                    return;
                }
                break;
            }
            case 11: {
                Object future = this.target;
                try {
                    // Kind 11 waits for the target future to finish; a failure is only logged with
                    // the flag store's config package, and run still returns normally.
                    RenderResult.getDone((Future) future);
                    return;
                } catch (Exception ex) {
                    Log.w("FlagStore",
                            "Failed to store account on flag read for: " + ((FlagStore) payload).configPackage
                            + " which may lead to stale flags.", ex);
                    return;
                }
            }
            case 12: {
                FlagStore flagStore = (FlagStore) payload;
                ListenableResult listenableResult = (ListenableResult) target;
                // Kind 12 passes the target result to the flag store's storeAccount.
                flagStore.storeAccount(listenableResult);
                return;
            }
            case 13: {
                Map registrations = DeclarativeRegistry.getRegistrations(((AppContextHolder) payload).context);
                Object configPackage = this.target;
                // Kind 13 logs an error when the target config package has no entry in the
                // declarative registrations read from the payload's context; a registered package
                // does nothing.
                if (!registrations.containsKey(configPackage)) {
                    Log.e("FilePhenotypeFlags",
                            StringHelpers.surround((String) configPackage, "Config package ",
                            " cannot use FILE backing without declarative registration. See docs.example/flag-integration for more information. This will lead to stale flags."));
                    return;
                }
                break;
            }
            // Any other kind removes the payload from the target registry's listener collection.
            default: {
                ((ListenerRegistry) target).listeners.remove(payload);
                return;
            }
        }
    }

    /**
     * Behaves like the three-argument constructor, with target first; the array argument only
     * selects this overload.
     */
    public DispatchTask(Object target, Object payload, int kind, byte[] marker) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Unlike the byte[] overload, this and the short[] overload take the payload first and the
     * target second, so the argument order must follow the marker type.
     */
    public DispatchTask(Object payload, Object target, int kind, char[] marker) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Takes payload then target, as the char[] overload does.
     */
    public DispatchTask(Object payload, Object target, int kind, short[] marker) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
