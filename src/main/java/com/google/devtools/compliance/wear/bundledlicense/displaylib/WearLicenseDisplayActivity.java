package com.google.devtools.compliance.wear.bundledlicense.displaylib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.wear.ambient.AmbientMode$AmbientCallback;

import com.google.android.wearable.protolayout.renderer.R;

import unnamed.FutureUtils;
import unnamed.License;

/**
 * Displays open-source license attributions for a given library on Wear OS.
 *
 * @see WearLicenseMenuActivityLite
 */
public final class WearLicenseDisplayActivity extends Activity {
  /**
   * Called when the activity is created.
   *
   * @param savedInstanceState Saved instance state.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Retrieve the button's license
    Intent intent = getIntent();
    License license;
    try {
      license = intent.getParcelableExtra("license", License.class);
    } catch (Throwable e) {
      // Fall back to the untyped lookup where the typed overload is unavailable
      license = intent.getParcelableExtra("license");
    }

    // return if no license object was passed
    if (license == null) {
      // With no license there is nothing to show, so the activity closes before any layout is
      // inflated.
      finish();
      return;
    }

    // Inflate the layout
    setContentView(R.layout.libraries_wear_license_display_activity_shared);
    FutureUtils.setUpContainer(findViewById(R.id.license_container));
    FutureUtils.setUpTitle(findViewById(R.id.license_activity_title));
    TextView licenseTitleView = findViewById(R.id.license_activity_title);
    TextView licenseTextView = findViewById(R.id.license_activity_text);
    licenseTitleView.setText(license.title);
    String noticeText = AmbientMode$AmbientCallback.readRawResource(this, "third_party_licenses", license.offset,
        license.length);
    // The loop reflows the notice text. Lines within a paragraph are trimmed and joined with
    // single spaces, and blank lines become paragraph breaks. For example, "a\n b\n\nc" becomes "a
    // b\n\nc".
    StringBuilder freeformBuilder = new StringBuilder(noticeText.length());
    String[] lines = TextUtils.split(noticeText, "\n");
    boolean containsNonEmptyLine = false;
    boolean appendSpaceRequested = false;
    for (String line : lines) {
      String lineContents = line.trim();
      boolean lineIsEmpty = lineContents.isEmpty();
      if (lineIsEmpty) {
        // Blank lines before the first text are dropped. Each later blank line adds its own
        // "\n\n", so consecutive or trailing blank lines leave stacked breaks.
        if (containsNonEmptyLine) {
          freeformBuilder.append("\n\n");
          // This stops the next paragraph from starting with a space.
          appendSpaceRequested = false;
        }
      } else {
        if (appendSpaceRequested) {
          freeformBuilder.append(' ');
        }
        freeformBuilder.append(lineContents);
        appendSpaceRequested = true;
        containsNonEmptyLine = true;
      }
    }
    licenseTextView.setText(freeformBuilder.toString());
  }
}
