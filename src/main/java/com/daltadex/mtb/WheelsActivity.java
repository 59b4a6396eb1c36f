package com.daltadex.mtb;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows two wheel images, each from its own drawable resource.
 */
public class WheelsActivity extends Activity
{
    private ImageView wheel1;
    private ImageView wheel2;

    private Drawable wheelImage1;
    private Drawable wheelImage2;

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
        setContentView(R.layout.wheels);

        // The second view uses the id wheelsImage2 and the first uses wheelsImage. Both must exist
        // in the wheels layout.
        wheel1 = (ImageView) findViewById(R.id.wheelsImage);
        wheel2 = (ImageView) findViewById(R.id.wheelsImage2);

        if (wheelImage1 == null)
            wheelImage1 = getResources().getDrawable(R.drawable.wheel1);
        wheel1.setImageDrawable(wheelImage1);

        // The second image comes from the resource named wheels2, with a plural, unlike wheel1.
        if (wheelImage2 == null)
            wheelImage2 = getResources().getDrawable(R.drawable.wheels2);
        wheel2.setImageDrawable(wheelImage2);

    }

    @Override
    protected void onPause()
    {
        super.onPause();
        System.gc();
    }
}
