/*
 * Shows the picture and text for one bike type named by a string, taken from saved state or else
 * from the launching intent's "BikeType" extra. The string is mapped to the private enum; an
 * unknown or missing name becomes NOVALUE, which leaves the layout as inflated.
 */
package com.daltadex.mtb;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class BikeTypeActivity extends Activity {
	private String bikeType;
	private ImageView image;
	private Drawable bikeTypeImage;
	private TextView text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bike_types_layout);

		image = (ImageView) findViewById(R.id.hardtailImage);
		text = (TextView) this.findViewById(R.id.bike_types_text);

		// Saved state wins over the intent extra; a null from the saved state falls through to the
		// intent.
		bikeType = savedInstanceState != null ? savedInstanceState.getString("BikeType") : null;
		if (bikeType == null) {
			Bundle extras = getIntent().getExtras();
			bikeType = extras != null ? extras.getString("BikeType") : "no bike type selected";
		}

		switch (BikeType.toBikeType(bikeType)) {
		case HARDTAIL:
			if (bikeTypeImage == null)
				bikeTypeImage = getResources().getDrawable(R.drawable.hardtail);

			image.setImageDrawable(bikeTypeImage);
			text.setText(R.string.hardtailText);
			break;

		case FULLSUSPENSION:
			if (bikeTypeImage == null)
				bikeTypeImage = getResources().getDrawable(R.drawable.fullsusp);

			image.setImageDrawable(bikeTypeImage);
			text.setText(R.string.fullsuspensionText);
			break;

		case NOSUSPENSION:
			if (bikeTypeImage == null)
				bikeTypeImage = getResources().getDrawable(R.drawable.nosusp);

			image.setImageDrawable(bikeTypeImage);
			text.setText(R.string.nosuspensionText);
			break;

		default:
			break;
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		System.gc();
	}

	private enum BikeType {
		HARDTAIL, FULLSUSPENSION, NOSUSPENSION, NOVALUE;

		/**
		 * valueOf is exact and case-sensitive: "HARDTAIL" matches, while "hardtail", the fallback
		 * text or null throw and are caught as NOVALUE.
		 */
		public static BikeType toBikeType(String str) {
			try {
				return valueOf(str);
			} catch (Exception ex) {
				return NOVALUE;
			}
		}
	}
}
