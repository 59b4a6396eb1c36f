package com.daltadex.mtb;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

// This Activity is created to encapsulate menu options and parse its items
public class MenuActivity extends Activity {
	
	// Shared Preferences file name to store it as default
	public static final String PREFS_NAME = "MyPrefsFile";
	/**
	 * Assigned only in onCreate; a subclass must call super.onCreate before the menu can be used,
	 * or editor is null.
	 */
	public SharedPreferences settings;
	public SharedPreferences.Editor editor;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Set up an instance of a SharedPreference
		// It will be used in order to save "language" parameter
		settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		// One Editor is kept and reused for every language change; each commit writes
		// synchronously.
		editor = settings.edit();
		
		// Apply the stored language to the resources before a screen sets its view
		Configuration config = new Configuration(getResources().getConfiguration());
		config.locale = new Locale(settings.getString("language", config.locale.getLanguage()));
		getResources().updateConfiguration(config, getResources().getDisplayMetrics());
	}
      
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
           
        // Only "en" or "bg" is ever stored under "language"; any other item leaves the preferences
        // unchanged.
        switch (item.getItemId()) {
               case R.id.enLang:
                    //Put this language in the shared prefs
                    editor.putString("language", "en");
                    // Commit the edits!
                    editor.commit();
                    Log.d("MenuActivity", "English Language");
                    
                    // Call the method to display a Toast Message
                    toast();
              		
              	    break;
               case R.id.bgLang:
                    editor.putString("language", "bg");
                    
                    editor.commit();
                    Log.d("MenuActivity", "Bulgarian Language");
                    toast();
              		                								             		
               		break;
               default:
                    // If we got here, the user's action was not recognized.
                    break;
               }
        // Returns true even for unrecognised items, so they are treated as handled and passed no
        // further.
        return true;
        }

 	/**
 	 * Shows the fixed languageToast string; it neither reads nor applies the stored language.
 	 */
 	private void toast() {
	    LayoutInflater inflater = getLayoutInflater();
	    View layout = inflater.inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toast_layout_root));
	    TextView textView = (TextView) layout.findViewById(R.id.toastText);
	    textView.setText(R.string.languageToast);
	    // Create a new Toast
	    Toast toast = new Toast(getApplicationContext());
	    // Set the Duration
	    toast.setDuration(Toast.LENGTH_LONG);
	    // Set the Position of the Toast
	    toast.setGravity(Gravity.CENTER,0,0);
	    // Pass the Text
	    toast.setView(layout);
	    // Show the Toast
	    toast.show();
	}
}
