package com.daltadex.mtb;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

// This subclass for information about protection
public class ProtectionActivity extends Activity {

	private ImageView protection;
	/**
	 * Starts null for every new instance, so the check reloads the drawable once per instance.
	 */
	private Drawable protectionImage1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Set the view from this Activity
		setContentView(R.layout.protection);
				
		// Find and get an instance of the ImageView
		protection = (ImageView) findViewById(R.id.protectionImage);
		
		// If the protectionImage1 is not allocated
		if (protectionImage1 == null) {
			// Allocate it
			protectionImage1 = getResources().getDrawable(R.drawable.protection);
		}
		
		// Valid only after setContentView; before it, protection is null and this line throws.
		protection.setImageDrawable(protectionImage1);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
			
		// Suggest to the system the unused resources to be collected
		System.gc();
	}
}
