/*
 * Mutable record of a request with a count and timestamp.
 */
package unnamed;

final class RetryState {
  TimingInfo request;
  int count;
  long timestamp;
}
