/*
 * Menu of six discipline buttons, each starting the discipline screen with a constant name in the
 * "Discipline" extra. The background drawable is cached in a static field and applied to whichever
 * root the current orientation's layout provides. Listeners are attached after all button lookups,
 * and onDestroy clears the drawable's callback because the cached drawable outlives each instance.
 */
package com.daltadex.mtb;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class DisciplinesActivity extends Activity {

	private Button downhillButton, xcButton, fourxButton, freerideButton, djButton, trialsButton;
	/**
	 * Loaded only while null, so later instances of this screen reuse the same drawable object.
	 */
	private static Drawable background = null;
	private LinearLayout disciplines;
	/**
	 * Only one of these two fields is set on a given creation, depending on orientation.
	 */
	private ScrollView disciplinesLand;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.disciplines);

		downhillButton = (Button) this.findViewById(R.id.downhillButton);
		xcButton = (Button) this.findViewById(R.id.xcButton);
		fourxButton = (Button) this.findViewById(R.id.fourxButton);
		freerideButton = (Button) this.findViewById(R.id.freerideButton);
		djButton = (Button) this.findViewById(R.id.djButton);
		trialsButton = (Button) this.findViewById(R.id.trialsButton);

		if (background == null)
			background = getResources().getDrawable(R.drawable.biker_background);

		// Portrait and landscape layouts use different roots, a LinearLayout and a ScrollView, with
		// different ids. Looking up the other orientation's id returns null.
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			disciplines = (LinearLayout) findViewById(R.id.disciplinesLayout);
			disciplines.setBackgroundDrawable(background);
		} else {
			disciplinesLand = (ScrollView) findViewById(R.id.disciplinesLayoutLand);
			// Any orientation other than portrait, including landscape and undefined, takes this
			// branch.
			disciplinesLand.setBackgroundDrawable(background);
		}
		setButtonClickListener();
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Requests a garbage collection on every pause; the runtime may ignore it.
		System.gc();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The static drawable outlives this screen: drop its callback so the old view can be collected
		background.setCallback(null);
	}

	/**
	 * The extra must spell a Discipline constant exactly; "XC" matches, while "Xc" would map to
	 * NOVALUE, which no switch case handles.
	 */
	private void goToDownhill() {
		Intent intent = new Intent(this, DisciplineActivity.class);
		intent.putExtra("Discipline", "DOWNHILL");
		startActivity(intent);
	}
	
	private void goToXC() {
		Intent intent = new Intent(this, DisciplineActivity.class);
		intent.putExtra("Discipline", "XC");
		startActivity(intent);
	}
	
	private void goToFourx() {
		Intent intent = new Intent(this, DisciplineActivity.class);
		intent.putExtra("Discipline", "FOURX");
		startActivity(intent);
	}
	
	private void goToFreeride() {
		Intent intent = new Intent(this, DisciplineActivity.class);
		intent.putExtra("Discipline", "FREERIDE");
		startActivity(intent);
	}
	
	private void goToDJ() {
		Intent intent = new Intent(this, DisciplineActivity.class);
		intent.putExtra("Discipline", "DJ");
		startActivity(intent);
	}
	
	private void goToTrial() {
		Intent intent = new Intent(this, DisciplineActivity.class);
		intent.putExtra("Discipline", "TRIAL");
		startActivity(intent);
	}

	/**
	 * Each anonymous listener captures this activity and forwards the tap to one goTo method.
	 */
	private void setButtonClickListener() {
		downhillButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goToDownhill();
			}
		});
		xcButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goToXC();
			}
		});
		fourxButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goToFourx();
			}
		});
		freerideButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goToFreeride();
			}
		});
		djButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goToDJ();
			}
		});
		trialsButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goToTrial();
			}
		});
	}
}
