/*
 * CLASS retention keeps the annotation in class files but not at run time, so reflection cannot
 * read the version in value.
 */
package com.google.android.clockwork.prototiles.renderer.proxy;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The API version from which a member of a {@link VersionedApi} interface is there. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface VersionedApi$SinceApiVersion {
    int value();
}
