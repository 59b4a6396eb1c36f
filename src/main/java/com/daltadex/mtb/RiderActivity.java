/*
 * Shows the details of one rider. onCreate inflates the layout and finds the image and two text
 * views. It then takes a rider key from the restored state bundle, or failing that from the
 * launching intent's extras. The nested enum turns that key into a constant, and the matching case
 * loads a drawable and sets two string resources. A key that matches no constant becomes NOVALUE,
 * which leaves the views as the layout defines them.
 */
package com.daltadex.mtb;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class RiderActivity extends Activity
{
    private ImageView riderImage;
    private TextView riderMainInfo;
    private TextView riderInfo;

    /**
     * Can still be null after lookup if the intent extras exist but have no "Rider" entry; toRider
     * turns that into NOVALUE.
     */
    private String rider;

    private Drawable riderDrawableImage;

    /**
     * The constant names are also the string values the rider list screen puts in its intents, so
     * renaming a constant stops that screen from reaching it.
     */
    private enum Rider
    {
        SAM, GREG, STEVE, NICOLAS, GEE, JARED, BRIAN, JULIEN, CHRISTOPH, NOVALUE;

        /**
         * Matches the key by exact, case-sensitive name. For example, "SAM" gives SAM, while
         * "sam", "no rider selected" and null all give NOVALUE.
         */
        public static Rider toRider(String str)
        {
            try
            {
                // valueOf throws IllegalArgumentException for an unknown name and
                // NullPointerException for null. Catching Exception turns both into NOVALUE, so
                // the switch below never receives null.
                return valueOf(str);
            } catch (Exception ex)
            {
                return NOVALUE;
            }
        }
    }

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
        // Must run before the findViewById calls, which search the inflated layout.
        setContentView(R.layout.rider_layout);

        riderImage = (ImageView) findViewById(R.id.riderImage);
        riderMainInfo = (TextView) findViewById(R.id.riderMainInfoText);
        riderInfo = (TextView) findViewById(R.id.riderInfoText);

        // Set the rider parameter
        rider = (savedInstanceState != null ? savedInstanceState.getString("Rider") : null);
        // The intent is read only when the saved state gave no value. With no extras at all, the
        // key becomes "no rider selected", which maps to NOVALUE.
        if (rider == null)
        {
            Bundle extras = getIntent().getExtras();
            rider = (extras != null ? extras.getString("Rider") : "no rider selected");
        }

        // Every case repeats the same steps: load the drawable, set it on the image, set both text
        // resources. Adding a rider needs a new constant and a case of the same shape.
        switch (Rider.toRider(rider))
        {
            case SAM:

                // Reuses an image already held in the field instead of reading the resource again.
                if (riderDrawableImage == null)
                    riderDrawableImage = getResources().getDrawable(R.drawable.samhill);
                riderImage.setImageDrawable(riderDrawableImage);
                riderMainInfo.setText(R.string.SamHillMainInfo);
                riderInfo.setText(R.string.SamHillInfo);
                break;

            case GREG:

                if (riderDrawableImage == null)
                    riderDrawableImage = getResources().getDrawable(R.drawable.gregminnaar);
                riderImage.setImageDrawable(riderDrawableImage);
                riderMainInfo.setText(R.string.GregMinnaarMainInfo);
                riderInfo.setText(R.string.GregMinnaarInfo);
                break;

            case STEVE:

                if (riderDrawableImage == null)
                    riderDrawableImage = getResources().getDrawable(R.drawable.stevepeat);
                riderImage.setImageDrawable(riderDrawableImage);
                riderMainInfo.setText(R.string.StevePeatMainInfo);
                riderInfo.setText(R.string.StevePeatInfo);
                break;

            case NICOLAS:

                if (riderDrawableImage == null)
                    riderDrawableImage = getResources().getDrawable(R.drawable.nicolasvouilloz);
                riderImage.setImageDrawable(riderDrawableImage);
                riderMainInfo.setText(R.string.NicolasVouillozMainInfo);
                riderInfo.setText(R.string.NicolasVouillozInfo);
                break;

            case GEE:

                if (riderDrawableImage == null)
                    riderDrawableImage = getResources().getDrawable(R.drawable.geeatherton);
                riderImage.setImageDrawable(riderDrawableImage);
                riderMainInfo.setText(R.string.GeeAthertonMainInfo);
                riderInfo.setText(R.string.GeeAthertonInfo);
                break;

            case JARED:

                if (riderDrawableImage == null)
                    riderDrawableImage = getResources().getDrawable(R.drawable.jaredgraves);
                riderImage.setImageDrawable(riderDrawableImage);
                riderMainInfo.setText(R.string.JaredGravesMainInfo);
                riderInfo.setText(R.string.JaredGravesInfo);
                break;

            case BRIAN:

                if (riderDrawableImage == null)
                    riderDrawableImage = getResources().getDrawable(R.drawable.brianlopes);
                riderImage.setImageDrawable(riderDrawableImage);
                riderMainInfo.setText(R.string.BrianLopesMainInfo);
                riderInfo.setText(R.string.BrianLopesInfo);
                break;

            case JULIEN:

                if (riderDrawableImage == null)
                    riderDrawableImage = getResources().getDrawable(R.drawable.julienabsalon);
                riderImage.setImageDrawable(riderDrawableImage);
                riderMainInfo.setText(R.string.JulienAbsalonMainInfo);
                riderInfo.setText(R.string.JulienAbsalonInfo);
                break;

            case CHRISTOPH:
                if (riderDrawableImage == null)
                    riderDrawableImage = getResources().getDrawable(R.drawable.christophsauser);
                riderImage.setImageDrawable(riderDrawableImage);
                riderMainInfo.setText(R.string.ChristophSauserMainInfo);
                riderInfo.setText(R.string.ChristophSauserInfo);
                break;

            // NOVALUE lands here, and nothing is set.
            default:
                break;
        }

    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Asks the runtime for a garbage collection each time this screen leaves the foreground;
        // the runtime may treat the call only as a hint.
        System.gc();
    }

}
