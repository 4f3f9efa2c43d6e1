/*
 * Validates Lottie animation JSON against two schema texts, a strict profile and a low-power
 * profile, which are read from raw resources when the object is built. parse reads the whole
 * stream as UTF-8 and passes both schemas and the JSON to a native validator. It returns the
 * validator's string, or a failure object in place of throwing.
 */
package com.google.android.clockwork.prototiles.renderer.internal;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.wearable.protolayout.renderer.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import unnamed.Charsets;
import unnamed.CollectionUtils;
import unnamed.CollectionsUtil;
import unnamed.ContextFunction;
import unnamed.LazyLoader;
import unnamed.LazyValue;
import unnamed.LottieValidationException;
import unnamed.ResponseParser;

public final class LottieValidator implements ResponseParser {
  private final String lottieStrictSchema;
  private final String lowPowerProfileSchema;
  public final Context context;
  private final LazyValue nativeLibraryLoaded;

  private static final native String validateNative(String lottieStrictProfileSchema, String lowPowerProfileSchema, String lottieJson);

  public LottieValidator(Context context, Resources resources) {
    this.context = context;
    // Both schemas are read eagerly, so resource or read errors surface from the constructor, not
    // from parse.
    BufferedReader strictSchemaReader = new BufferedReader(
        new InputStreamReader(
            resources.openRawResource(R.raw.lottie_strict_schema), Charsets.UTF_8),
        8192);
    String strictSchema;
    try {
      strictSchema = CollectionsUtil.readText(strictSchemaReader);
    } catch (Throwable th) {
      // Rethrows the read error after the finally block has closed the reader, passing the error
      // on to closeFinally.
      try {
        throw th;
      } finally {
        CollectionsUtil.closeFinally(strictSchemaReader, th);
      }
    }
    CollectionsUtil.closeFinally(strictSchemaReader, null);
    lottieStrictSchema = strictSchema;
    BufferedReader lowPowerSchemaReader = new BufferedReader(
        new InputStreamReader(
            resources.openRawResource(R.raw.low_power_lottie_profile_schema), Charsets.UTF_8),
        8192);
    String lowPowerSchema;
    try {
      lowPowerSchema = CollectionsUtil.readText(lowPowerSchemaReader);
    } catch (Throwable th) {
      try {
        throw th;
      } finally {
        CollectionsUtil.closeFinally(lowPowerSchemaReader, th);
      }
    }
    CollectionsUtil.closeFinally(lowPowerSchemaReader, null);
    lowPowerProfileSchema = lowPowerSchema;
    // The native-library check sits behind a lazy value whose Boolean result gates each parse
    // call.
    nativeLibraryLoaded = new LazyLoader(new ContextFunction(this, 5));
  }

  @Override
  public final Object parse(InputStream inputStream) {
    try {
      // When the library is unavailable, this exception is caught below and returned as a failure.
      if (!(Boolean) this.nativeLibraryLoaded.getValue()) {
        throw new LottieValidationException();
      }
      BufferedReader bufferedReader =
          new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
      String lottieJson;
      try {
        lottieJson = CollectionsUtil.readText(bufferedReader);
      } catch (Throwable th) {
        try {
          throw th;
        } finally {
          CollectionsUtil.closeFinally(bufferedReader, th);
        }
      }
      CollectionsUtil.closeFinally(bufferedReader, null);
      // Runtime errors from native validation are wrapped so they are reported as validation
      // failures.
      try {
        return validateNative(lottieStrictSchema, lowPowerProfileSchema, lottieJson);
      } catch (RuntimeException e) {
        throw new LottieValidationException(e);
      }
    } catch (Throwable exception) {
      // Errors from reading or validating are returned here as a failure object, so callers must
      // check the result.
      return CollectionUtils.createFailure(exception);
    }
  }
}
