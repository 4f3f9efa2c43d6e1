/*
 * Builds the license menu from a raw metadata resource in which each line reads "offset:length
 * title". Each line is parsed into a License, the list is sorted, and one inflated button per
 * License is added to the license list with an IndexedClickListener holding that License. For
 * example, the line "0:1234 Foo Library" gives offset 0, length 1234 and title "Foo Library".
 */
package com.google.devtools.compliance.wear.bundledlicense.displaylib;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.wear.ambient.AmbientMode$AmbientCallback;

import com.google.android.wearable.protolayout.renderer.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.Checks;
import unnamed.License;
import unnamed.IndexedClickListener;
import unnamed.FutureUtils;

/**
 * Displays open-source license attributions used by libraries which are part of this application on
 * Wear OS.
 *
 * @see WearLicenseDisplayActivity
 */
public final class WearLicenseMenuActivityLite extends Activity {
  /** Called when the activity is created. */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.libraries_wear_license_menu_activity_lite);
    FutureUtils.setUpContainer(findViewById(R.id.license_container));
    FutureUtils.setUpTitle(findViewById(R.id.license_activity_title));
    ViewGroup container = findViewById(R.id.license_list);
    // Clearing first leaves only the buttons added below in the list, whatever the inflated layout
    // held.
    container.removeAllViews();

    android.content.Context context = getApplicationContext();
    String metaData = AmbientMode$AmbientCallback.readRawResource(
            context, "third_party_license_metadata", 0L, -1);

    // Splits on "\n" only, so a "\r" before each line break stays at the end of that line's title.
    String[] lines = metaData.split("\n");
    ArrayList<License> licenses = new ArrayList<>(lines.length);
    for (int i = 0; i < lines.length; i++) {
      String line = lines[i];
      int gap = line.indexOf(' ');
      String offsetAndLength = line.substring(0, gap);
      String[] parts = offsetAndLength.split(":");

      // Requires exactly one colon-separated pair before the first space and a non-empty prefix;
      // "12:34:56 X" gives three parts and fails the check.
      boolean valid = parts.length == 2 && gap > 0;
      Checks.checkArgument(valid, "Invalid license meta-data line:\n%s", line);

      // parseLong and parseInt throw NumberFormatException for non-numeric parts, and parseInt
      // also for a length above Integer.MAX_VALUE.
      long offset = Long.parseLong(parts[0]);
      int length = Integer.parseInt(parts[1]);
      String title = line.substring(gap + 1);

      licenses.add(new License(title, offset, length));
    }

    // Sort the entries before display
    Collections.sort(licenses);

    int len = licenses.size();
    for (int i = 0; i < len; i++) {
      License license = licenses.get(i);
      // This is the same list view held in container, looked up again on each pass.
      ViewGroup viewGroup = findViewById(R.id.license_list);
      LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
      // Passing the parent with attachToRoot false applies the parent's layout params without
      // attaching the view, so the explicit addView below adds each button exactly once.
      View licenseButton =
          inflater.inflate(R.layout.libraries_wear_license_button_lite, viewGroup, false);
      TextView indexLabel = licenseButton.findViewById(R.id.license_index_text);
      licenseButton.setOnClickListener(new IndexedClickListener(license, 2));
      indexLabel.setText(license.title);
      viewGroup.addView(licenseButton);
    }
  }
}
