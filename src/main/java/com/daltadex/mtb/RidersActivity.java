/*
 * Shows a scrolling menu of rider buttons. onCreate binds each button, puts a shared background on
 * the scroll view and then registers click listeners. Each listener calls a goTo method, which
 * starts RiderActivity with a "Rider" extra holding one of that screen's enum constant names, such
 * as "SAM". The background drawable is static, so it is read once per process and reused by later
 * instances. onDestroy detaches it from the view being torn down.
 */
package com.daltadex.mtb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

public class RidersActivity extends Activity
{
    /**
     * These are assigned in onCreate, and setButtonClickListener dereferences all nine, so
     * listener setup must come after the lookups.
     */
    private Button samHillButton;
    private Button gregMinnaarButton;
    private Button stevePeatButton;
    private Button nicolasVouillozButton;
    private Button geeAthertonButton;
    private Button jaredGravesButton;
    private Button brianLopesButton;
    private Button julienAbsalonButton;
    private Button christophSauserButton;

    private ScrollView ridersLayout;

    /**
     * Being static, it is shared by every instance of this screen and outlives each one; only the
     * first onCreate in a process reads the resource.
     */
    private static Drawable background;

    /**
     * Called when the activity is first created.
     *
     * @param savedInstanceState If the activity is being re-initialized after previously being shut down then this
     *                           Bundle contains the data it most recently supplied in onSaveInstanceState(Bundle).
     *                           <b>Note: Otherwise it is null.</b>
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.riders);

        samHillButton = (Button) findViewById(R.id.samHillButton);
        gregMinnaarButton = (Button) findViewById(R.id.gregMinnaarButton);
        stevePeatButton = (Button) findViewById(R.id.stevePeatButton);
        nicolasVouillozButton = (Button) findViewById(R.id.nicolasVouillozButton);
        geeAthertonButton = (Button) findViewById(R.id.geeAthertonButton);
        jaredGravesButton = (Button) findViewById(R.id.jaredGravesButton);
        brianLopesButton = (Button) findViewById(R.id.brianLopesButton);
        julienAbsalonButton = (Button) findViewById(R.id.julienAbsalonButton);
        christophSauserButton = (Button) findViewById(R.id.christophSauserButton);

        if (background == null)
            background = getResources().getDrawable(R.drawable.biker_background);

        ridersLayout = (ScrollView) findViewById(R.id.ridersLayout);
        // Attaching the drawable makes this scroll view its callback target, and that link is what
        // onDestroy clears.
        ridersLayout.setBackgroundDrawable(background);

        // Called last so all nine button fields are already assigned; an earlier call would hit
        // null references.
        setButtonClickListener();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Requests a garbage collection each time the menu leaves the foreground; the runtime may
        // ignore it.
        System.gc();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The static drawable outlives this screen: drop its callback so the old view can be collected
        background.setCallback(null);
    }

    /**
     * Opens the detail screen with key "SAM". Both the extra name "Rider" and the value must match
     * what RiderActivity reads and its enum names exactly, otherwise that screen falls to NOVALUE
     * and sets nothing.
     */
    private void goToSamHill()
    {
        Intent intent = new Intent(this, RiderActivity.class);
        intent.putExtra("Rider", "SAM");
        startActivity(intent);
    }

    /**
     * Same pattern as goToSamHill with "GREG"; the nine launchers differ only in the string
     * passed.
     */
    private void goToGregMinnaar()
    {
        Intent intent = new Intent(this, RiderActivity.class);
        intent.putExtra("Rider", "GREG");
        startActivity(intent);
    }

    private void goToStevePeat()
    {
        Intent intent = new Intent(this, RiderActivity.class);
        intent.putExtra("Rider", "STEVE");
        startActivity(intent);
    }

    private void goToNicolasVouilloz()
    {
        Intent intent = new Intent(this, RiderActivity.class);
        intent.putExtra("Rider", "NICOLAS");
        startActivity(intent);
    }

    private void goToGeeAtherton()
    {
        Intent intent = new Intent(this, RiderActivity.class);
        intent.putExtra("Rider", "GEE");
        startActivity(intent);
    }

    private void goToJaredGraves()
    {
        Intent intent = new Intent(this, RiderActivity.class);
        intent.putExtra("Rider", "JARED");
        startActivity(intent);
    }

    private void goToBrianLopes()
    {
        Intent intent = new Intent(this, RiderActivity.class);
        intent.putExtra("Rider", "BRIAN");
        startActivity(intent);
    }

    private void goToJulienAbsalon()
    {
        Intent intent = new Intent(this, RiderActivity.class);
        intent.putExtra("Rider", "JULIEN");
        startActivity(intent);
    }

    /**
     * Last of the launchers. A new rider needs a method like this, a button field, a lookup in
     * onCreate and a listener below.
     */
    private void goToChristophSauser()
    {
        Intent intent = new Intent(this, RiderActivity.class);
        intent.putExtra("Rider", "CHRISTOPH");
        startActivity(intent);
    }

    /**
     * Registers one anonymous listener per button. Each is an inner class that holds a reference
     * to this activity, which is how it can call the private goTo methods.
     */
    private void setButtonClickListener()
    {
        samHillButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                goToSamHill();
            }
        });

        gregMinnaarButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                goToGregMinnaar();
            }
        });

        stevePeatButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                goToStevePeat();
            }
        });

        nicolasVouillozButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                goToNicolasVouilloz();
            }
        });

        geeAthertonButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                goToGeeAtherton();
            }
        });

        jaredGravesButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                goToJaredGraves();
            }
        });

        brianLopesButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                goToBrianLopes();
            }
        });

        julienAbsalonButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                goToJulienAbsalon();
            }
        });

        // Wired the same way as the buttons above, for the CHRISTOPH key.
        christophSauserButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                goToChristophSauser();

            }
        });
    }
}
