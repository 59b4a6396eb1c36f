/*
 * Shows two drivetrain pictures, each loaded from a drawable resource into its own image view in
 * onCreate.
 */
package com.daltadex.mtb;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

public class DrivetrainActivity extends Activity {
	
	private ImageView drive1, drive2;
	private Drawable driveImage1, driveImage2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drivetrain);
		
		drive1 = (ImageView) this.findViewById(R.id.drivesImage);
		drive2 = (ImageView) this.findViewById(R.id.drivesImage2);
		
		// Instance fields start null on each new activity, so unlike the static menu backgrounds
		// these drawables are loaded on every creation.
		if(driveImage1 == null)
			driveImage1 = getResources().getDrawable(R.drawable.drivetrain);
		drive1.setImageDrawable(driveImage1);
		
		if(driveImage2 == null)
			driveImage2 = getResources().getDrawable(R.drawable.drivetrain2);
		drive2.setImageDrawable(driveImage2);
	}
	@Override
    protected void onPause() {
		super.onPause();
		System.gc();
	}
}
