/*
 * Shows a bike sizing picture and turns a number typed into a text field into a rounded size when
 * the button is pressed. onCreate binds the views, sets the picture from a drawable cached in a
 * static field, and attaches the click listener that calls calculateSize. calculateSize either
 * shows a long, centered custom toast for an empty field or writes the formatted result into the
 * result text.
 */
package com.daltadex.mtb;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

public class BikeSizesActivity extends Activity {
	private Button calculate;
	private ImageView image;
	/**
	 * Static, so it is loaded once per process and reused by every later instance of this screen.
	 */
	private static Drawable bikeSizeImage = null;
	private TextView result;
	private EditText enteredSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bike_sizes);

		calculate = (Button) this.findViewById(R.id.calculateButton);
		image = (ImageView) this.findViewById(R.id.bikeSizesImage);
		result = (TextView) this.findViewById(R.id.dataCalcText);
		enteredSize = (EditText) this.findViewById(R.id.enteredSize);

		if (bikeSizeImage == null)
			bikeSizeImage = getResources().getDrawable(R.drawable.bike_size);
		image.setImageDrawable(bikeSizeImage);

		setButtonClickListener();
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
		bikeSizeImage.setCallback(null);
	}

	private void setButtonClickListener() {
		calculate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				calculateSize();
			}
		});
	}

	private void calculateSize() {
		// length() counts characters, so any text, even a lone space, goes to the parsing branch.
		if(enteredSize.length() == 0){
			LayoutInflater inflater = getLayoutInflater();
			
			View layout = inflater.inflate(R.layout.toast,
			(ViewGroup) findViewById(R.id.toast_layout_root));

			TextView text = (TextView) layout.findViewById(R.id.toastText);
			text.setText(R.string.bikeSizeToast);

			Toast toast = new Toast(getApplicationContext());
			toast.setDuration(Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.setView(layout);
			toast.show();
		}else if(enteredSize.length() != 0){
			float res;
			try {
				// Example: 180 gives 0.67 × 180 = 120.6, minus 8 is 112.6, divided by 2.54 is
				// about 44.33.
				res = (float) ((0.67 * Float.parseFloat(enteredSize.getText().toString()) - 8) / 2.54);
			} catch (NumberFormatException e) {
				// Not a number, such as a lone "." or "-": clear it and ask for the height as for empty input
				enteredSize.setText("");
				// The field is now empty, so this call takes the toast branch and returns without
				// recursing again.
				calculateSize();
				return;
			}
	    	// At most one fractional digit and no trailing zero: 44.33 shows as 44.3, and 44.0 as
	    	// 44.
	    	DecimalFormat df = new DecimalFormat("#.#");
	    	
	    	String resText = getString(R.string.bikeSizesResult) + " " + df.format(res) + "\"";
	    	
			result.setText(resText);			
		}
	}
}
