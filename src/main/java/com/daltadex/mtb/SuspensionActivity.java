package com.daltadex.mtb;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows two fork images and two shock images, each loaded from its own drawable resource.
 */
public class SuspensionActivity extends Activity
{
    private ImageView fork1;
    private ImageView fork2;
    private ImageView shock1;
    private ImageView shock2;

    private Drawable fork1Image;
    private Drawable fork2Image;
    private Drawable shock1Image;
    private Drawable shock2Image;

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
        setContentView(R.layout.suspension);

        // Must follow setContentView, or every lookup returns null and the setImageDrawable calls
        // below throw.
        fork1 = (ImageView) findViewById(R.id.fork1Image);
        fork2 = (ImageView) findViewById(R.id.fork2Image);
        shock1 = (ImageView) findViewById(R.id.shock1Image);
        shock2 = (ImageView) findViewById(R.id.shock2Image);

        // The fields belong to this instance, so a fresh instance always loads all four. The check
        // only skips loading when this instance already holds the image.
        if (fork1Image == null)
            fork1Image = getResources().getDrawable(R.drawable.fork1);
        fork1.setImageDrawable(fork1Image);

        if (fork2Image == null)
            fork2Image = getResources().getDrawable(R.drawable.fork2);
        fork2.setImageDrawable(fork2Image);

        if (shock1Image == null)
            shock1Image = getResources().getDrawable(R.drawable.shock1);
        shock1.setImageDrawable(shock1Image);

        if (shock2Image == null)
            shock2Image = getResources().getDrawable(R.drawable.shock2);
        shock2.setImageDrawable(shock2Image);

    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Requests a garbage collection each time this screen leaves the foreground.
        System.gc();
    }
}
