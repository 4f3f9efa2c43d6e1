/*
 * Declares three telemetry features at version 1, with only the throttling feature not fully
 * rolled out, plus an array holding all three in declaration order.
 */
package unnamed;

/** Telemetry feature lists. */
public final class TelemetryFeatures {

    public static final FeatureInfo clientTelemetry = new FeatureInfo("CLIENT_TELEMETRY", 1, true);
    public static final FeatureInfo clientNotificationTelemetry = new FeatureInfo("CLIENT_NOTIFICATION_TELEMETRY", 1, true);
    public static final FeatureInfo clientThrottlingTelemetry = new FeatureInfo("CLIENT_THROTTLING_TELEMETRY", 1, false);
    public static final FeatureInfo[] all = {clientTelemetry, clientNotificationTelemetry, clientThrottlingTelemetry};

}
