/*
 * WearWidgetBinder.call runs these tasks and turns either checked exception, or a
 * RuntimeException, into a failed future.
 */
package unnamed;

import android.os.RemoteException;

import java.io.EOFException;

/**
 * A call on a widget provider (IWearWidgetProvider) whose answer arrives later through the sink.
 * execute sends the call and returns a description of it for logging.
 */
public interface WearWidgetTask {
    Object execute(ResultSink sink) throws RemoteException, EOFException;
}
