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

/**
 * A single Runnable whose behavior is picked by kind; target must have the type that case casts
 * to, or run() throws ClassCastException.
 */
public final class TaskRunnable2 implements Runnable {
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
          synchronized (guard.lock) {
            // Completion happens while holding this guard's lock, so it is serialized with other
            // code locking the same object.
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
          boolean naive;
          Object name;
          name = node.name;
          AppContextHolder appContextHolder = requestHolder.appContext;
          FlagSnapshot flagSnapshot = appContextHolder.flagStore.getSnapshot(false);
          naive = flagSnapshot.remote;
          if (naive) {
            String name2 = (String) name;
            // A blank name is rejected unless allowEmpty is set, and the method returns without
            // submitting anything.
            if (Checks.isBlank(name2) && !flagSnapshot.allowEmpty) {
              ListenableResult notFound = ImmediateFutures.EMPTY;
              return;

            }
          
            MessageBuilder messageBuilder = ProtoRequest.DEFAULT.newBuilder();
            Object payload2 = node.payload;
            Point insets = (Point) payload2;
            MessageBuilder messageBuilder2 = ProtoPart.DEFAULT.newBuilder();
            // Every field write is preceded by this mutability check, so the builder never writes
            // into a message that is not mutable.
            if (!messageBuilder2.message.isMutable()) {
              messageBuilder2.ensureMutable();
            }
            Object message = messageBuilder2.message;
            int i = insets.x;
            ProtoPart protoPart = (ProtoPart) message;
            // Stored coordinates are two less than the insets, e.g. x=5, y=7 gives startX=3,
            // startY=5; presence bits 1 and 2 mark them set.
            protoPart.startX = i - 2;
            protoPart.presence |= 1;
            int startY = insets.y;
            if (!messageBuilder2.message.isMutable()) {
              messageBuilder2.ensureMutable();
            }
            ProtoPart protoPart2 = (ProtoPart) messageBuilder2.message;
            startY -= 2;
            protoPart2.startY = startY;
            protoPart2.presence |= 2;
            MessageBase build = messageBuilder2.build();
            ProtoPart partProto = (ProtoPart) build;
            if (!messageBuilder.message.isMutable()) {
              messageBuilder.ensureMutable();
            }
            Object message2 = messageBuilder.message;
            ProtoRequest protoRequest = (ProtoRequest) message2;
            // Throws NullPointerException here if the part is null, before it is stored.
            partProto.getClass();
            protoRequest.part = partProto;
            // Presence bits on the request: 1 for name, 2 for part, 4 for tag.
            protoRequest.presence |= 2;

            // With allowEmpty a blank name is still sent, but with the name unset and bit 1 clear.
            if (!Checks.isBlank(name2)) {
              String str = name2;
              if (!messageBuilder.message.isMutable()) {
                messageBuilder.ensureMutable();
              }
              Object message3 = messageBuilder.message;
              ProtoRequest protoRequest2 = (ProtoRequest) message3;
              str.getClass();
              protoRequest2.presence |= 1;
              protoRequest2.name = str;
            }

            if (flagSnapshot.allowEmpty) {
              // The tag comes from the holder's own name, not from the node name.
              String tag = requestHolder.name;
              if (!messageBuilder.message.isMutable()) {
                messageBuilder.ensureMutable();
              }
              Object message4 = messageBuilder.message;
              ProtoRequest protoRequest3 = (ProtoRequest) message4;
              tag.getClass();
              protoRequest3.presence |= 4;
              protoRequest3.tag = tag;
            }
            TelemetryRegistry telemetry = appContextHolder.telemetry();
            MessageBase built = messageBuilder.build();
            ProtoRequest proto = (ProtoRequest) built;
            Object delegate = telemetry.delegate;
            proto.getClass();
            CallBuilder callBuilder = new CallBuilder();
            callBuilder.factory = new ProtoFactory(proto, 2);
            FeatureInfo[] interceptors = new FeatureInfo[1];
            interceptors[0] = Interceptors.DEFAULT;
            callBuilder.interceptors = interceptors;
            callBuilder.validate();
            CallPlan callPlan = callBuilder.build();
            PendingCall submit =
                ((CallClient) delegate).submit(callPlan);
            DirectExecutor directExecutor2 = DirectExecutor.INSTANCE;
            ClientDelegate clientDelegate = (ClientDelegate) delegate;
            ResultLoader resultLoader = new ResultLoader(clientDelegate, proto);
            ResultFuture resultFuture = new ResultFuture();
            Guard guard =
                new Guard(directExecutor2, resultLoader, resultFuture, 1);
            ResultFuture result = (ResultFuture) submit;
            // The guard is added before start(), so it is already registered when the call begins.
            result.callbacks.add(guard);
            result.start();
            ListenableResult wrap = TelemetryRegistry.toListenableResult(resultFuture);
            Executor executor = appContextHolder.executor();
            CallbackFunction callbackFunction =
                new CallbackFunction(requestHolder, node, 4);
            Futures.transform(wrap, ResultValue.class, callbackFunction, executor);

          } else {
            String name3 = (String) name;
            // Without the remote flag, a blank name returns without observing anything.
            if (Checks.isBlank(name3)) {
              ListenableResult notFound2 = ImmediateFutures.EMPTY;
              return;

            }

            TelemetryRegistry telemetry2 = appContextHolder.telemetry();
            ListenableResult observed = telemetry2.requestFor(name3);
            Executor executor2 = appContextHolder.executor();
            CallbackFunction callbackFunction2 =
                new CallbackFunction(requestHolder, node, 4);
            Futures.transform(observed, ResultValue.class, callbackFunction2, executor2);

          }
          break;
        }
      case 5:
        {
          RequestHolder requestHolder2 = (RequestHolder) this.target;
          AppContextHolder appContext = requestHolder2.appContext;
          DataStore dataStore = DataStoreFactory.createDataStore(appContext);
          // Stores the account that the package's flags were read for (blank when none).
          StringFlagUpdater flagUpdater =
              new StringFlagUpdater(requestHolder2.name, (String) requestHolder2.toNode().name);
          Executor executor4 = appContext.executor();
          ListenableResult result2 = dataStore.updateAsync(flagUpdater, executor4);
          Executor executor5 = appContext.executor();
          DispatchTask dispatchTask =
              new DispatchTask(requestHolder2, (Object) result2, 11, (short[]) null);
          // The dispatch task runs on the app executor once the data store update finishes.
          result2.addListener(dispatchTask, executor5);
          break;
        }
      case 6:
        {
          RequestHolder requestHolder3 = (RequestHolder) this.target;
          StorageKind storageKind = StorageKind.FILE;
          AmbientLifecycleObserverKt callback = new AmbientLifecycleObserverKt(0);
          AppContextHolder appContext2 = requestHolder3.appContext;
          ServiceState state = appContext2.serviceState;
          PeriodicRefresher delegate2 = (PeriodicRefresher) state.secondaryExecutor.get();
          if (delegate2 != null) {

            int index = storageKind.index;
            Checks.check(true);
            // One bit per storage kind, e.g. index 2 gives flag 4.
            int flag = 1 << index;
            if ((state.refreshCount & flag) == 0) {
              CopyOnWriteArrayList cb = state.callbacks;
              synchronized (cb) {
                int currentFlags = state.refreshCount;
                // Checked again under the lock, so each kind's callback is added at most once.
                if ((currentFlags & flag) == 0) {
                  cb.add(callback);
                  state.refreshCount = flag | currentFlags;
                }
              }

            }

            if (state.cachedResult == null) {
              synchronized (state.stateLock) {
                // Double-checked under stateLock, so only one registration result is ever cached.
                if (state.cachedResult == null) {
                  Context ctx = state.context;

                  // Device-protected storage defers the work until the user is unlocked.
                  if (StorageUtils.isDeviceProtected(ctx)) {
                    Runnable r = new TaskRunnable(4);
                    ValueSupplier executorSupplier = state.primaryExecutor;
                    Executor executor3 = (Executor) executorSupplier.get();
                    Callable callable = Executors.callable(r, null);

                    CallableTask callableInstance = new CallableTask(callable, 1);

                    ListenableResult unlockFuture;
                    boolean unlocked = StorageUtils.isUserUnlocked(ctx);

                    if (unlocked) {
                      unlockFuture = RenderResult.submit(callableInstance, executor3);
                    } else {
                      BinderCallback binderCallback = new BinderCallback();
                      AtomicBoolean atomicBoolean = new AtomicBoolean();
                      UnlockReceiver unlockReceiver = new UnlockReceiver(atomicBoolean, ctx, binderCallback, callableInstance, executor3);

                      IntentFilter filter = new IntentFilter("android.intent.action.USER_UNLOCKED");
                      ctx.registerReceiver(unlockReceiver, filter);

                      // Rechecks after registering, covering an unlock that happened before the
                      // receiver was in place; compareAndSet lets only this path or the receiver
                      // submit.
                      if (StorageUtils.isUserUnlocked(ctx) &&
                        atomicBoolean.compareAndSet(false, true)) {
                        StorageUtils.unregister(ctx, unlockReceiver);
                        binderCallback.set(RenderResult.submit(callableInstance, executor3));
                      } else {
                        UnlockFallback unlockFallback = new UnlockFallback(binderCallback, atomicBoolean, ctx, unlockReceiver);
                        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                        // The fallback runs directly when binderCallback completes.
                        binderCallback.addListener(unlockFallback, directExecutor);
                      }
                      unlockFuture = binderCallback;
                    }

                    CallbackFunction callbackFunction = new CallbackFunction(state, delegate2, 6);
                    ValueSupplier executorSupplier2 = state.primaryExecutor;
                    Executor executor4 = (Executor) executorSupplier2.get();

                    ListenableResult transformed =
                      AsyncChains.transformAsync(
                        unlockFuture,
                        callbackFunction,
                        executor4);
                    state.cachedResult = transformed;
                  } else {
                    ValueSupplier executor6 = state.backgroundExecutor;
                    TelemetryRegistry registry = (TelemetryRegistry) executor6.get();
                    ServiceBundle bundle = new ServiceBundle(state, delegate2);

                    ListenableResult registered = registry.registerCallback(bundle);
                    state.cachedResult = registered;
                  }

                  ListenableResult result = state.cachedResult;
                  // Kind 9 logs a failed registration instead of propagating it.
                  TaskRunnable2 pathNode2 = new TaskRunnable2(result, 9, null);

                  ValueSupplier supplier = state.primaryExecutor;
                  Executor taco = (Executor) supplier.get();
                  result.addListener(pathNode2, taco);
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
            RenderResult.await((Future) future);
          } catch (ExecutionException e) {
            TaskRunnable2 pathNode = new TaskRunnable2(e, 8, null);
            // A failure is handed to the reporter as a kind 8 runnable, which rethrows its cause.
            ErrorReporter.report(pathNode);
          }
          break;
        }
      case 8:
        {
          // Always throws, so no break is needed.
          throw new RuntimeException(((ExecutionException) this.target).getCause());
        }
      case 9:
        {
          Object future = this.target;
          try {
            RenderResult.await((Future) future);
          } catch (Exception e) {
            // Registration failures are logged only; flags may stay stale.
            Log.w(
                "PhFlagUpdateRegistry",
                "Failed to register flag update listener which may lead to stale flags.",
                e);
          }
          break;
        }
      case 10:
        {
          PeriodicRefresher pathNode3 = (PeriodicRefresher) this.target;
          ValueSupplier supplier2 = (ValueSupplier) pathNode3.cache;
          Object flag = supplier2.get();
          // Unboxing throws NullPointerException if the supplier returns null.
          Boolean notFound = (Boolean) flag;
          if (notFound) {
            int pid = android.os.Process.myPid();
            // A true value kills the current process; System.exit runs only if it is still alive.
            android.os.Process.killProcess(pid);
            System.exit(0);
          }
          break;
        }
      case 11:
        {
          Object future = this.target;
          try {
            // Any failure of the awaited future is swallowed.
            RenderResult.await((Future) future);
          } catch (Exception e) {
            // ignore
          }
          break;
        }
      default:
        {
          // Every kind not listed above invalidates the view.
          RemoteComposeView remoteComposeView = (RemoteComposeView) this.target;
          remoteComposeView.invalidate();
          break;
        }
    }
  }

  /**
   * The third argument is ignored; this behaves exactly like the two-argument constructor.
   */
  public TaskRunnable2(Object target, int kind, byte[] renamed) {
    this.kind = kind;
    this.target = target;
  }
}
