/*
 * Sets up and starts the push SDK when the process starts: it builds an init builder, may take the
 * display option from the currently active builder, installs the new builder as active, then reads
 * manifest meta-data and calls PushSdk.init with the handlers of that active builder.
 */
package com.briveto;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import vendor.push.PushSdk;

public class TheApp extends Application {
    @Override
	public void onCreate() {
		super.onCreate();
		
		PushSdk.InitBuilder builder = PushSdk.newBuilder(this);
		builder.keepDisplayOption = false;
		builder.displayOption = PushSdk.DisplayOption.Notification;
		builder.optionEnabled = true;

		// The previous builder may ask for its display option to be carried over
		PushSdk.InitBuilder previous = PushSdk.activeBuilder;
		// Only the earlier builder's own flag decides this; the new builder sets its flag to
		// false, so whatever replaces it later keeps its own option.
		if (previous.keepDisplayOption) {
			builder.displayOption = previous.displayOption;
		}
		PushSdk.activeBuilder = builder;
		Context con = builder.context;
		builder.context = null;
		try {
			ApplicationInfo ai = con.getPackageManager().getApplicationInfo(con.getPackageName(), PackageManager.GET_META_DATA);
						
			Bundle bundle = ai.metaData;
			String projectNumber = bundle.getString("onesignal_google_project_number");
			// A value longer than four characters loses its first four, so ten characters become
			// six; shorter or null values pass through unchanged.
			String key = projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber;
			PushSdk.init(con, key, bundle.getString("onesignal_app_id"), PushSdk.activeBuilder.openedHandler, PushSdk.activeBuilder.receivedHandler);
		}
		catch (Throwable t) {
			t.printStackTrace();
		}
    }
}
