package com.daltadex.mtb;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

// This subclass for information about frames
public class FramesActivity extends Activity {

	private TextView frames2;
	private ImageView image;
	/**
	 * Starts null for every new instance, so the null check in onCreate loads the drawable once
	 * per Activity instance.
	 */
	private Drawable frameImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Set the view for this Activity
		setContentView(R.layout.frames_layout);
					
		// Get an instance of the TextView
		frames2 = (TextView) findViewById(R.id.frames2Text);
		// Render the HTML markup of the string resource
		frames2.setText(Html.fromHtml(getResources().getString(R.string.frames2Text)));
		
		// findViewById resolves only after setContentView above; called earlier it returns null.
		image = (ImageView) findViewById(R.id.frameImage);
		
		// If the frameImage is not allocated
		if (frameImage == null) {
			// Allocate it
			frameImage = getResources().getDrawable(R.drawable.frame);
		}
		
		image.setImageDrawable(frameImage);		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
			
		// Suggest to the system the unused resources to be collected
		System.gc();
	}
}
