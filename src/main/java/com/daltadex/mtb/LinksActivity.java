package com.daltadex.mtb;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

// This subclass for useful Links
public class LinksActivity extends Activity {
	
	private TextView linksText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Set the view for this Activity
		setContentView(R.layout.links);
			
		// The layout must be set before findViewById, or linksText is null and setMovementMethod
		// throws.
		// Find and get an instance of the TextView
		linksText = (TextView)findViewById(R.id.linkText);
		
		// Make the links in the text clickable
		linksText.setMovementMethod(LinkMovementMethod.getInstance());
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		// Suggest to the system the unused resources to be collected
		System.gc();
	}
}
