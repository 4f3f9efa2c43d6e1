/*
 * One method that consumes an opened input stream and returns an Object result.
 */
package unnamed;

import java.io.InputStream;

/**
 * Parses a raw resource that a PackageResourceLoader opened (a Lottie asset; LottieValidator checks
 * it). The result is the parsed value or a failure value, never thrown.
 */
public interface ResponseParser {
    Object parse(InputStream inputStream);
}
