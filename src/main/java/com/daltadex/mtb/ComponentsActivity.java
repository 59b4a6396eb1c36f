/*
 * Scrolling menu of seven buttons, each starting its own component screen with a plain intent and
 * no extras. onCreate looks up the buttons and the scroll view, applies a background drawable
 * cached in a static field, and only then attaches the listeners, which read the button fields.
 * The shared drawable outlives each instance, so onDestroy clears its callback.
 */
package com.daltadex.mtb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ScrollView;

public class ComponentsActivity extends Activity {

	private Button framesButton, suspensionButton, drivetrainButton, handlebarsButton,
					wheelsButton, brakesButton, protectionButton;
	/**
	 * Held in this class's own static field, separate from the other menu screens' fields, and
	 * loaded only while still null.
	 */
	private static Drawable background = null;
	private ScrollView componentsLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.components);

		framesButton = (Button) this.findViewById(R.id.framesButton);
		suspensionButton = (Button) this.findViewById(R.id.suspensionButton);
		drivetrainButton = (Button) this.findViewById(R.id.drivetrainButton);
		handlebarsButton = (Button) this.findViewById(R.id.handlebarsButton);
		wheelsButton = (Button) this.findViewById(R.id.wheelsButton);
		brakesButton = (Button) this.findViewById(R.id.brakesButton);
		protectionButton = (Button) this.findViewById(R.id.protectionButton);

		if (background == null)
			background = getResources().getDrawable(R.drawable.biker_background);

		componentsLayout = (ScrollView) findViewById(R.id.componentsLayout);
		// The scroll view becomes the drawable's callback here; onDestroy releases that link.
		componentsLayout.setBackgroundDrawable(background);

		setButtonClickListener();

	}
	@Override
	protected void onPause() {
		super.onPause();
		// Asks the runtime for a garbage collection whenever the screen is paused; the runtime may
		// ignore the request.
		System.gc();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The static drawable outlives this screen: drop its callback so the old view can be collected
		background.setCallback(null);
	}

	/**
	 * Each goTo method starts its screen on top of this one, so Back returns to this menu.
	 */
	private void goToFrames() {
		Intent frames = new Intent(this, FramesActivity.class);
		startActivity(frames);
	}

	private void goToSuspension() {
		Intent suspension = new Intent(this, SuspensionActivity.class);
		startActivity(suspension);
	}

	private void goToHandlebar() {
		Intent handlebar = new Intent(this, HandlebarActivity.class);
		startActivity(handlebar);
	}

	private void goToBrakes() {
		Intent brakes = new Intent(this, BrakesActivity.class);
		startActivity(brakes);
	}

	private void goToWheels() {
		Intent wheels = new Intent(this, WheelsActivity.class);
		startActivity(wheels);
	}

	private void goToDrivetrain() {
		Intent drivetrain = new Intent(this, DrivetrainActivity.class);
		startActivity(drivetrain);
	}

	private void goToProtection() {
		Intent protection = new Intent(this, ProtectionActivity.class);
		startActivity(protection);
	}

	/**
	 * One anonymous listener per button, each forwarding to a single goTo method; a button without
	 * a listener does nothing when tapped.
	 */
	private void setButtonClickListener() {
		framesButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				goToFrames();
			}
		});

		suspensionButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				goToSuspension();
			}
		});

		drivetrainButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				goToDrivetrain();
			}
		});

		handlebarsButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				goToHandlebar();
			}
		});

		wheelsButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				goToWheels();
			}
		});

		brakesButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				goToBrakes();
			}
		});
		
		protectionButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goToProtection();
			}
		});
	}
}
