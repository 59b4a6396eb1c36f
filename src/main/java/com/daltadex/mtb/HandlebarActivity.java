package com.daltadex.mtb;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

// This subclass for information about handlebars
public class HandlebarActivity extends Activity {

	private ImageView image;
	/**
	 * Starts null for every new instance, so the null check loads the drawable once per instance.
	 */
	private Drawable handlebarImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set the view for this Activity
		setContentView(R.layout.handlebar);
		
		// Valid only after setContentView; before it, image is null and setImageDrawable throws.
		image = (ImageView) findViewById(R.id.handlebarImage);
		
		// If the handlebarImage is not allocated
		if (handlebarImage == null) {
			// Allocate it
			handlebarImage = getResources().getDrawable(R.drawable.handlebar);
		}
		
		image.setImageDrawable(handlebarImage);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
			
		// Suggest to the system the unused resources to be collected
		System.gc();
	}
}
