/*
 * Shows two brake pictures, each loaded from a drawable resource into its own image view in
 * onCreate.
 */
package com.daltadex.mtb;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

public class BrakesActivity extends Activity{
	
	private ImageView brake1, brake2;
	private Drawable brakeImage1, brakeImage2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.brakes);
		
		brake1 = (ImageView) this.findViewById(R.id.brakeImage);
		brake2 = (ImageView) this.findViewById(R.id.brakeImage2);
		
		// These are instance fields, so they are null on each new activity and this check loads
		// the drawable every time.
		if(brakeImage1 == null)
			brakeImage1 = getResources().getDrawable(R.drawable.brake1);
		brake1.setImageDrawable(brakeImage1);
		
		if(brakeImage2 == null)
			brakeImage2 = getResources().getDrawable(R.drawable.brake2);
		brake2.setImageDrawable(brakeImage2);
	}
	@Override
    protected void onPause() {
		super.onPause();
		System.gc();
	}
}
