package com.daltadex.mtb;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

// This Activity is created to show the first screen of the guide with all buttons
public class MTBGuideActivity extends MenuActivity
{
// Create all Buttons, LinearLayout and ScrollView
	/**
	 * Every button must exist in both the portrait and landscape main layouts, because
	 * setButtonClickListener dereferences each one.
	 */
	private Button disciplinesButton;
	private Button bikeTypesButton;
	private Button bikeSizesButton;
	private Button componentsButton;
	private Button ridersButton;
	private Button linkButton;
	private Button aboutButton;
	/**
	 * Only one of main and mainLand is assigned, depending on orientation; the other stays null.
	 */
	private LinearLayout main;
	private ScrollView mainLand;
	/**
	 * Static, so it is shared by all instances and loaded from resources only once per process;
	 * each new screen reuses the same Drawable.
	 */
	private static Drawable background;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Runs MenuActivity's setup of settings and editor, which the options menu handler relies
        // on.
        super.onCreate(savedInstanceState);
     
        // Set the view from this Activity
        setContentView(R.layout.main);
        
        // Find and get instances of the Buttons
        disciplinesButton = (Button)findViewById(R.id.disciplinesButton);
        bikeTypesButton = (Button)findViewById(R.id.bikeTypesButton);
        bikeSizesButton = (Button)findViewById(R.id.bikeSizesButton);
        componentsButton = (Button)findViewById(R.id.componentsButton);
        ridersButton = (Button)findViewById(R.id.ridersButton);
        linkButton = (Button)findViewById(R.id.linkButton);
        aboutButton = (Button)findViewById(R.id.aboutButton);
        
        // If the background Drawable is not allocated
        if (background == null) {
        	// Allocate it
        	background = getResources().getDrawable(R.drawable.main_background); 
        }
        
        // If current screen orientation is portrait
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
        	// Find and get an instance of the LinearLayout
    		main = (LinearLayout)findViewById(R.id.mainLayout);
    		// Set the background of this LinearLayout
    		main.setBackgroundDrawable(background);
        }
        
        else {
        	// Find and get an instance of the ScrollView
        	mainLand = (ScrollView)findViewById(R.id.mainLayoutLand);
        	// Set the background of this ScrollView
        	mainLand.setBackgroundDrawable(background);
        }
        // Call the method defined below
        setButtonClickListener();
    }

    @Override
 	protected void onPause() {
     	super.onPause();
     	
         // Suggest to the system the unused resources to be collected
         System.gc();
     }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static drawable outlives this screen: drop its callback so the old view can be collected
        background.setCallback(null);
    }
    
    // Start the DisciplinesActivity(Interface)
    private void goToDisciplines() {
		startActivity(new Intent(MTBGuideActivity.this, DisciplinesActivity.class));
	}
    
    // Start the BikeTypesActivity(Interface)
    private void goToBikeTypes() {
    	startActivity(new Intent(MTBGuideActivity.this, BikeTypesActivity.class));
    }
    
    // Start the BikeSizesActivity(Interface)
    private void goToBikeSizes() {
    	startActivity(new Intent(MTBGuideActivity.this, BikeSizesActivity.class));
    }
    
    // Start the ComponentsActivity(Interface)
    private void goToComponents() {
    	startActivity(new Intent(MTBGuideActivity.this, ComponentsActivity.class));
    }
    
    // Start the RidersActivity(Interface)
    private void goToRiders() {
    	startActivity(new Intent(MTBGuideActivity.this, RidersActivity.class));
    }
    
    // Start the LinksActivity(Interface)
    private void goToLinks() {
    	startActivity(new Intent(MTBGuideActivity.this, LinksActivity.class));
    }
    
    // Start the AboutActivity(Interface)
    private void goToAbout() {
    	startActivity(new Intent(MTBGuideActivity.this, AboutActivity.class));
    }
    
    
    // AttachOnClickListener to Buttons and trigger methods defined above to Intent
    // These listeners read the button fields, so this must run after the findViewById
    // calls in onCreate.
    private void setButtonClickListener() {
    	// Disciplines starter
    	disciplinesButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				goToDisciplines();
			}
		});
    		
    	// Bike Types starter
    	bikeTypesButton.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			goToBikeTypes();
    		}
    	});
    	
    	// Bike Sizes starter
    	bikeSizesButton.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			goToBikeSizes();
    		}
    	});
    	
    	// Components starter
    	componentsButton.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			goToComponents();
    		}
    	});
    	
    	// Riders starter
    	ridersButton.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			goToRiders();
    		}
    	});
    	
    	// Links starter
    	linkButton.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			goToLinks();
    		}
    	});
    	
    	// About starter
    	aboutButton.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {
    			goToAbout();
    		}
    	});
    }
	
}
