/*
 * Menu screen whose three buttons each start the bike type screen, passing a constant name in the
 * "BikeType" extra. The background picture lives in a static field shared by every instance of
 * this screen; it is set on the root layout in onCreate and its callback is cleared in onDestroy.
 * The listeners are attached only after the buttons are looked up, since they are set on those
 * fields.
 */
package com.daltadex.mtb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;

public class BikeTypesActivity extends Activity {

	private Button hardtailButton, fullsuspensionButton, nosuspensionButton;
	private static Drawable background = null;
	private LinearLayout bikeTypes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bike_types);

		hardtailButton = (Button) this.findViewById(R.id.hardtailButton);
		fullsuspensionButton = (Button) this.findViewById(R.id.fullsuspensionButton);
		nosuspensionButton = (Button) this.findViewById(R.id.nosuspensionButton);

		if (background == null)
			background = getResources().getDrawable(R.drawable.biker_background);

		bikeTypes = (LinearLayout) findViewById(R.id.bikeTypes);
		// Setting a view's background makes that view the drawable's callback, which is why
		// onDestroy clears it.
		bikeTypes.setBackgroundDrawable(background);

		setButtonClickListener();
	}

	private void goToHardtail() {
		Intent intent = new Intent(this, BikeTypeActivity.class);
		// The value must spell a BikeType constant exactly, or the target screen falls back to
		// NOVALUE and shows nothing.
		intent.putExtra("BikeType", "HARDTAIL");
		startActivity(intent);
	}

	private void goToFullsuspension() {
		Intent intent = new Intent(this, BikeTypeActivity.class);
		intent.putExtra("BikeType", "FULLSUSPENSION");
		startActivity(intent);
	}

	private void goToNosuspension() {
		Intent intent = new Intent(this, BikeTypeActivity.class);
		intent.putExtra("BikeType", "NOSUSPENSION");
		startActivity(intent);
	}

	private void setButtonClickListener() {
		hardtailButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				goToHardtail();
			}
		});

		fullsuspensionButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				goToFullsuspension();
			}
		});

		nosuspensionButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				goToNosuspension();
			}
		});
	}
	@Override
	protected void onPause() {
		super.onPause();
		System.gc();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The static drawable outlives this screen: drop its callback so the old view can be collected
		background.setCallback(null);
	}
}
