/*
 * Handles messages on the creating thread's looper, or on the main looper when that thread has
 * none. For message code 1 it queries the availability status. For status 1, 2, 3 or 9 it builds a
 * resolution PendingIntent and posts an error notification through the given ApiAvailability. Any
 * other message code only logs a warning.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

final class ErrorResolutionHandler extends LooperHandler {

  final ApiAvailability availability;
  private final Context appContext;

  public ErrorResolutionHandler(ApiAvailability availability, Context context) {
    super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
    this.availability = availability;
    // Only the application context is retained, so the handler's lifetime is not tied to the
    // context passed in.
    this.appContext = context.getApplicationContext();
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what != 1) {
      StringBuilder sb = new StringBuilder(50);
      sb.append("Don't know how to handle this message: ");
      sb.append(msg.what);
      Log.w("GoogleApiAvailability", sb.toString());
      return;
    }

    ApiAvailability availability = this.availability;
    Context context = this.appContext;

    int errorCode =
        availability.getAvailabilityStatus(context, 17895000);
    AtomicBoolean hasBeenNotifiedBool = ServicesUtil.notificationShown;
    // Any other status, 0 included, produces no notification.
    if (errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9) {
      PendingIntent resolution = availability.getErrorResolutionIntent(context, errorCode, "n");
      ConnectionStatusParcel result = new ConnectionStatusParcel(errorCode, resolution);
      availability.showErrorNotification(context, result);
    }
  }
}
