/*
 * Shows the guide's about screen from the about layout and, each time the screen is paused, asks
 * the runtime to run garbage collection.
 */
package com.daltadex.mtb;

import android.app.Activity;
import android.os.Bundle;

// This subclass for information about the guide
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Set the view for this Activity; its aboutText shows the aboutText string
		setContentView(R.layout.about);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		// Suggest to the system the unused resources to be collected
		System.gc();
	}
}
