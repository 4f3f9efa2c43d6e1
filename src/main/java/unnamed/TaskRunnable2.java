/*
 * Runs one of several unrelated jobs chosen by an integer kind fixed at construction, each casting
 * the shared target to the type that job needs. Jobs include posting a connection status, logging
 * a sign-out, completing a guarded future, building and submitting a name-based request, updating
 * a data store, and registering a storage refresh callback once per storage kind. Other kinds wait
 * on futures and then rethrow, log or ignore failures; kind 6 creates a kind-9 task and kind 7
 * creates a kind-8 task.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Point;
import android.util.Log;

import androidx.wear.ambient.AmbientLifecycleObserverKt;
import androidx.wear.ambient.AmbientModeSupport$AmbientController;

import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable2 implements Runnable {
  /**
   * Selects the case in run(); the target must have the type that case casts to, or run throws
   * ClassCastException.
   */
  private final int kind;
  final Object target;

  public TaskRunnable2(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        {
          ConnectionHolder connectionHolder = (ConnectionHolder) this.target;
          connectionHolder.dispatcher.dispatch(new ConnectionStatusParcel(4));
          break;
        }
      case 1:
        {
          // The target is an ambient controller whose held object is a SessionHolder; the warning
          // names the logger's runtime class.
          SessionLogger sessionLogger =
              ((SessionHolder) ((AmbientModeSupport$AmbientController) this.target).held).session;
          String name = sessionLogger.getClass().getName();
          String concat = String.valueOf(name).concat(" disconnecting because it was signed out.");
          sessionLogger.warn(concat);
          break;
        }
      case 2:
        {
          Guard guard = (Guard) this.target;
          // Completes the future kept in the outer Guard's lock field while holding this guard's
          // lock, so completion is serialized with other code synchronizing on it.
          synchronized (guard.lock) {
            ResultFuture resultFuture = (ResultFuture) ((Guard) guard.outer).lock;
            resultFuture.complete();
          }
          break;
        }
      case 3:
        {
          RequestHolder requestHolder = (RequestHolder) this.target;
          requestHolder.flush();
          break;
        }
      case 4:
        {
          RequestHolder requestHolder = (RequestHolder) this.target;
          PathNode node = requestHolder.toNode();
          boolean remote;
          Object name;
          name = node.name;
          AppContextHolder appContextHolder = requestHolder.appContext;
          // The snapshot's remote bit chooses between building a proto request here and asking
          // telemetry by name.
          FlagSnapshot flagSnapshot = appContextHolder.flagStore.getSnapshot(false);
          remote = flagSnapshot.remote;
          if (remote) {
            String nodeName = (String) name;
            // The remote path needs a non-blank name unless allowEmpty is set; otherwise it
            // returns without starting any request.
            if (Checks.isBlank(nodeName) && !flagSnapshot.allowEmpty) {
              ListenableResult notFound = ImmediateFutures.EMPTY;
              return;

            }
          
            MessageBuilder requestBuilder = ProtoRequest.DEFAULT.newBuilder();
            Point insets = (Point) node.payload;
            MessageBuilder partBuilder = ProtoPart.DEFAULT.newBuilder();
            // Each write to a builder's message first calls ensureMutable when needed, so fields
            // are never set on an immutable message.
            if (!partBuilder.message.isMutable()) {
              partBuilder.ensureMutable();
            }
            int x = insets.x;
            ProtoPart partForStartX = (ProtoPart) partBuilder.message;
            // Both insets are offset by 2 with presence bits 1 and 2; e.g. insets (10, 20) give
            // startX 8, startY 18 and part presence 3.
            partForStartX.startX = x - 2;
            partForStartX.presence |= 1;
            int startY = insets.y;
            if (!partBuilder.message.isMutable()) {
              partBuilder.ensureMutable();
            }
            ProtoPart partForStartY = (ProtoPart) partBuilder.message;
            startY -= 2;
            partForStartY.startY = startY;
            partForStartY.presence |= 2;
            ProtoPart partProto = (ProtoPart) partBuilder.build();
            if (!requestBuilder.message.isMutable()) {
              requestBuilder.ensureMutable();
            }
            ProtoRequest requestForPart = (ProtoRequest) requestBuilder.message;
            // getClass() acts as a null check, throwing NullPointerException before a null is
            // stored; the same idiom follows for name, tag and proto.
            partProto.getClass();
            requestForPart.part = partProto;
            // Request presence bits: 1 marks name, 2 marks part, 4 marks tag.
            requestForPart.presence |= 2;

            if (!Checks.isBlank(nodeName)) {
              if (!requestBuilder.message.isMutable()) {
                requestBuilder.ensureMutable();
              }
              ProtoRequest requestForName = (ProtoRequest) requestBuilder.message;
              nodeName.getClass();
              requestForName.presence |= 1;
              requestForName.name = nodeName;
            }

            // With allowEmpty, the holder's own name is stored as tag, so a request with a blank
            // node name still carries the holder name.
            if (flagSnapshot.allowEmpty) {
              String tag = requestHolder.name;
              if (!requestBuilder.message.isMutable()) {
                requestBuilder.ensureMutable();
              }
              ProtoRequest requestForTag = (ProtoRequest) requestBuilder.message;
              tag.getClass();
              requestForTag.presence |= 4;
              requestForTag.tag = tag;
            }
            TelemetryRegistry telemetry = appContextHolder.telemetry();
            ProtoRequest proto = (ProtoRequest) requestBuilder.build();
            Object delegate = telemetry.delegate;
            proto.getClass();
            // Wraps the proto in a call plan with a single default interceptor; validate() runs
            // before build().
            CallBuilder callBuilder = new CallBuilder();
            callBuilder.factory = new ProtoFactory(proto, 2);
            FeatureInfo[] interceptors = new FeatureInfo[1];
            interceptors[0] = Interceptors.DEFAULT;
            callBuilder.interceptors = interceptors;
            callBuilder.validate();
            CallPlan callPlan = callBuilder.build();
            PendingCall pendingCall =
                ((CallClient) delegate).submit(callPlan);
            ClientDelegate clientDelegate = (ClientDelegate) delegate;
            ResultLoader resultLoader = new ResultLoader(clientDelegate, proto);
            ResultFuture resultFuture = new ResultFuture();
            // Guard links the loader to resultFuture on the direct executor, and it is added to
            // the pending call's callbacks before start(), so it is attached before the call
            // starts.
            Guard guard =
                new Guard(DirectExecutor.INSTANCE, resultLoader, resultFuture, 1);
            ResultFuture result = (ResultFuture) pendingCall;
            result.callbacks.add(guard);
            result.start();
            ListenableResult wrap = TelemetryRegistry.toListenableResult(resultFuture);
            Executor executor = appContextHolder.executor();
            CallbackFunction callbackFunction =
                new CallbackFunction(requestHolder, node, 4);
            // Maps the result on the app executor through a kind-4 CallbackFunction that receives
            // the holder and node.
            Futures.transform(wrap, ResultValue.class, callbackFunction, executor);

          } else {
            String nodeName = (String) name;
            // On the local path a blank name ends the job with nothing requested, whatever
            // allowEmpty says.
            if (Checks.isBlank(nodeName)) {
              ListenableResult notFound = ImmediateFutures.EMPTY;
              return;

            }

            TelemetryRegistry telemetry = appContextHolder.telemetry();
            // Telemetry builds the request from the name alone; results pass through the same
            // kind-4 callback as on the remote path.
            ListenableResult observed = telemetry.requestFor(nodeName);
            Executor executor = appContextHolder.executor();
            CallbackFunction callbackFunction =
                new CallbackFunction(requestHolder, node, 4);
            Futures.transform(observed, ResultValue.class, callbackFunction, executor);

          }
          break;
        }
      case 5:
        {
          RequestHolder requestHolder = (RequestHolder) this.target;
          AppContextHolder appContext = requestHolder.appContext;
          DataStore dataStore = DataStoreFactory.createDataStore(appContext);
          // Stores the account that the package's flags were read for (blank when none).
          StringFlagUpdater flagUpdater =
              new StringFlagUpdater(requestHolder.name, (String) requestHolder.toNode().name);
          Executor updateExecutor = appContext.executor();
          // Applies the updater asynchronously; when the update settles, a kind-11 DispatchTask
          // for the holder runs on the app executor with the result future.
          ListenableResult result = dataStore.updateAsync(flagUpdater, updateExecutor);
          Executor listenerExecutor = appContext.executor();
          DispatchTask dispatchTask =
              new DispatchTask(requestHolder, (Object) result, 11, (short[]) null);
          result.addListener(dispatchTask, listenerExecutor);
          break;
        }
      case 6:
        {
          RequestHolder requestHolder = (RequestHolder) this.target;
          StorageKind storageKind = StorageKind.FILE;
          AmbientLifecycleObserverKt callback = new AmbientLifecycleObserverKt(0);
          AppContextHolder appContext = requestHolder.appContext;
          ServiceState state = appContext.serviceState;
          // Nothing is registered while no refresher is available.
          PeriodicRefresher refresher = (PeriodicRefresher) state.secondaryExecutor.get();
          if (refresher != null) {

            int index = storageKind.index;
            Checks.check(true);
            // refreshCount is a bitmask of storage kinds already registered; e.g. index 2 gives
            // flag 4, and once bit 4 is set later runs skip adding the callback.
            int flag = 1 << index;
            if ((state.refreshCount & flag) == 0) {
              CopyOnWriteArrayList callbacks = state.callbacks;
              synchronized (callbacks) {
                int currentFlags = state.refreshCount;
                // Checked again under the callbacks lock so two threads cannot both add the
                // callback for the same kind.
                if ((currentFlags & flag) == 0) {
                  callbacks.add(callback);
                  state.refreshCount = flag | currentFlags;
                }
              }

            }

            // Double-checked under stateLock, so cachedResult is built once and later runs reuse
            // it.
            if (state.cachedResult == null) {
              synchronized (state.stateLock) {
                if (state.cachedResult == null) {
                  Context ctx = state.context;

                  // For a device-protected context the work is tied to user unlock; otherwise the
                  // background registry registers a ServiceBundle.
                  if (StorageUtils.isDeviceProtected(ctx)) {
                    Runnable r = new TaskRunnable(4);
                    Executor executor = (Executor) state.primaryExecutor.get();
                    // Executors.callable wraps the runnable as a Callable that returns null.
                    Callable callable = Executors.callable(r, null);

                    CallableTask callableInstance = new CallableTask(callable, 1);

                    ListenableResult unlockFuture;
                    boolean unlocked = StorageUtils.isUserUnlocked(ctx);

                    if (unlocked) {
                      // Already unlocked, so the task is submitted at once on the primary
                      // executor.
                      unlockFuture = RenderResult.submit(callableInstance, executor);
                    } else {
                      BinderCallback binderCallback = new BinderCallback();
                      AtomicBoolean atomicBoolean = new AtomicBoolean();
                      UnlockReceiver unlockReceiver = new UnlockReceiver(atomicBoolean, ctx, binderCallback, callableInstance, executor);

                      IntentFilter filter = new IntentFilter("android.intent.action.USER_UNLOCKED");
                      // Registers for USER_UNLOCKED and then checks again, because unlock can
                      // happen between the first check and registration.
                      ctx.registerReceiver(unlockReceiver, filter);

                      // compareAndSet lets this path claim the shared flag at most once; on
                      // success it unregisters the receiver and completes binderCallback with the
                      // submitted task.
                      if (StorageUtils.isUserUnlocked(ctx) &&
                        atomicBoolean.compareAndSet(false, true)) {
                        StorageUtils.unregister(ctx, unlockReceiver);
                        binderCallback.set(RenderResult.submit(callableInstance, executor));
                      } else {
                        // Otherwise a fallback listener on binderCallback receives the same flag,
                        // context and receiver.
                        UnlockFallback unlockFallback = new UnlockFallback(binderCallback, atomicBoolean, ctx, unlockReceiver);
                        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                        binderCallback.addListener(unlockFallback, directExecutor);
                      }
                      unlockFuture = binderCallback;
                    }

                    CallbackFunction callbackFunction = new CallbackFunction(state, refresher, 6);
                    Executor transformExecutor = (Executor) state.primaryExecutor.get();

                    // Chains a kind-6 CallbackFunction holding state and refresher after the
                    // unlock future on the primary executor.
                    state.cachedResult =
                      AsyncChains.transformAsync(
                        unlockFuture,
                        callbackFunction,
                        transformExecutor);
                  } else {
                    TelemetryRegistry registry = (TelemetryRegistry) state.backgroundExecutor.get();
                    ServiceBundle bundle = new ServiceBundle(state, refresher);

                    state.cachedResult = registry.registerCallback(bundle);
                  }

                  ListenableResult result = state.cachedResult;
                  // The kind-9 task waits on the cached result and only logs a warning if it
                  // fails.
                  TaskRunnable2 logFailure = new TaskRunnable2(result, 9, null);

                  Executor listenerExecutor = (Executor) state.primaryExecutor.get();
                  result.addListener(logFailure, listenerExecutor);
                }
              }
            }
          }
          break;
        }
      case 7:
        {
          Object future = this.target;
          boolean breakLines = false;
          try {
            if (breakLines) {
              throw (ExecutionException) null;
            }
            // Blocks on the future; an ExecutionException is wrapped in a kind-8 task and handed
            // to ErrorReporter.report.
            RenderResult.await((Future) future);
          } catch (ExecutionException e) {
            TaskRunnable2 rethrowCause = new TaskRunnable2(e, 8, null);
            ErrorReporter.report(rethrowCause);
          }
          break;
        }
      case 8:
        {
          // Rethrows the failure's cause, wrapped in RuntimeException, on whatever thread runs
          // this task.
          throw new RuntimeException(((ExecutionException) this.target).getCause());
        }
      case 9:
        {
          Object future = this.target;
          try {
            // Any exception, not only ExecutionException, is logged and swallowed.
            RenderResult.await((Future) future);
          } catch (Exception e) {
            Log.w(
                "PhFlagUpdateRegistry",
                "Failed to register flag update listener which may lead to stale flags.",
                e);
          }
          break;
        }
      case 10:
        {
          PeriodicRefresher refresher = (PeriodicRefresher) this.target;
          ValueSupplier supplier = (ValueSupplier) refresher.cache;
          // When the supplier yields true, the process kills itself by pid and then calls
          // System.exit(0).
          Boolean killProcess = (Boolean) supplier.get();
          if (killProcess) {
            int pid = android.os.Process.myPid();
            android.os.Process.killProcess(pid);
            System.exit(0);
          }
          break;
        }
      case 11:
        {
          Object future = this.target;
          try {
            // Waits for the future and discards any failure.
            RenderResult.await((Future) future);
          } catch (Exception e) {
            // ignore
          }
          break;
        }
      default:
        {
          // Any kind outside 0 to 11 invalidates a RemoteComposeView.
          RemoteComposeView remoteComposeView = (RemoteComposeView) this.target;
          remoteComposeView.invalidate();
          break;
        }
    }
  }

  /**
   * Three-argument form, called with null in cases 6 and 7; it stores the same two fields.
   */
  public TaskRunnable2(Object target, int kind, byte[] renamed) {
    this.kind = kind;
    this.target = target;
  }
}
