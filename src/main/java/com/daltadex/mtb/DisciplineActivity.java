/*
 * Shows the description texts and a horizontal picture gallery for one riding discipline, chosen
 * by name from saved state or else the "Discipline" intent extra. The name maps to the private
 * enum, and the switch fills mImageIds with the discipline's drawable ids and sets both texts.
 * ImageAdapter then reads mImageIds whenever the gallery asks for items, decoding a fresh bitmap
 * for each requested view.
 */
package com.daltadex.mtb;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

public class DisciplineActivity extends Activity {
	private String discipline;
	/**
	 * Drawable resource ids for the gallery in display order; the adapter reads its length and
	 * entries, so it is filled before the adapter is set.
	 */
	private Integer[] mImageIds;
	private TextView text, bikeText;
	private Gallery gal;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.disc);

		text = (TextView) this.findViewById(R.id.disciplineText);
		bikeText = (TextView) this.findViewById(R.id.disciplineBikeText);

		// Saved state takes precedence; the fallback text is not a constant name and maps to
		// NOVALUE.
		discipline = savedInstanceState != null ? savedInstanceState.getString("Discipline") : null;

		if (discipline == null) {
			Bundle extras = getIntent().getExtras();
			discipline = extras != null ? extras.getString("Discipline") : "no discipline selected";
		}

		switch (Discipline.toDiscipline(discipline)) {

		case TRIAL:
			mImageIds = new Integer[] { R.drawable.trial1, R.drawable.trial2 };
			text.setText(R.string.trialText);
			bikeText.setText(R.string.trialBikeText);
			break;

		case DJ:
			mImageIds = new Integer[] { R.drawable.dj1, R.drawable.dj2, R.drawable.dj3 };
			text.setText(R.string.djText);
			bikeText.setText(R.string.djBikeText);
			break;

		case FREERIDE:
			mImageIds = new Integer[] { R.drawable.fr1, R.drawable.fr2, R.drawable.fr3 };
			text.setText(R.string.freerideText);
			bikeText.setText(R.string.freerideBikeText);
			break;

		case FOURX:
			mImageIds = new Integer[] { R.drawable.fourx1, R.drawable.fourx2,
					R.drawable.fourx3 };
			text.setText(R.string.fourXText);
			bikeText.setText(R.string.fourxBikeText);
			break;

		case XC:
			mImageIds = new Integer[] { R.drawable.xc1, R.drawable.xc2 };
			text.setText(R.string.xcText);
			bikeText.setText(R.string.xcBikeText);
			break;

		case DOWNHILL:
			mImageIds = new Integer[] { R.drawable.downhill,
					R.drawable.downhill_2 };
			text.setText(R.string.downwhillText);
			bikeText.setText(R.string.downhillBikeText);
			break;

		}

		gal = (Gallery) findViewById(R.id.gallery);
		gal.setAdapter(new ImageAdapter(this));

		gal.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView parent, View v,
					int position, long id) {
			}
		});
	}
	@Override
	protected void onPause() {
		super.onPause();
		System.gc();
	}

	private enum Discipline {
		DOWNHILL, XC, FOURX, FREERIDE, DJ, TRIAL, NOVALUE;

		/**
		 * Exact, case-sensitive match; any unknown name or null is caught and returned as NOVALUE.
		 */
		public static Discipline toDiscipline(String str) {
			try {
				return valueOf(str);
			} catch (Exception ex) {
				return NOVALUE;
			}
		}
	}

	/**
	 * Non-static inner class: it reads the enclosing activity's mImageIds and calls its
	 * obtainStyledAttributes.
	 */
	public class ImageAdapter extends BaseAdapter {
		int mGalleryItemBackground;
		private Context mContext;

		public ImageAdapter(Context c) {
			mContext = c;
			// Reads the theme's HelloGallery attributes, with 0 as the default. After
			// recycle the array goes back to a shared pool and must not be read.
			TypedArray a = obtainStyledAttributes(R.styleable.HelloGallery);
			mGalleryItemBackground = a.getResourceId(R.styleable.HelloGallery_android_galleryItemBackground, 0);
			a.recycle();
		}

		public int getCount() {
			return mImageIds.length;
		}

		public Object getItem(int position) {
			// Returns the position boxed as an Integer, not the drawable id shown at that
			// position.
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Ignores convertView, so every call builds a new ImageView and decodes the bitmap again;
		 * position indexes straight into mImageIds.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView i = new ImageView(mContext);

			Bitmap bm;
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Marks the decoded pixels as purgeable, letting the system free them under memory
			// pressure and decode again when drawn.
			options.inPurgeable = true;

			bm = BitmapFactory.decodeResource(mContext.getResources(),
					mImageIds[position], options);

			i.setLayoutParams(new Gallery.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			// FIT_XY stretches the bitmap to fill the view's bounds without keeping its aspect
			// ratio.
			i.setScaleType(ImageView.ScaleType.FIT_XY);
			i.setImageBitmap(bm);

			return i;
		}
	}
}
