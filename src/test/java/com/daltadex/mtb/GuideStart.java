/*
 * Drives the guide under Robolectric the way a launcher would. launch resolves the package's
 * launch intent, open builds whichever activity class an intent names, and texts walks a view tree
 * to collect labels; GuideTest reuses all three. The test itself draws the launched window's decor
 * view into a bitmap of the same size and saves it as a PNG. Native graphics mode is what makes
 * that drawing produce real pixels.
 */
package com.daltadex.mtb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The guide's start in its host, Robolectric: opens the launcher activity, prints its buttons' labels and
 * writes a picture of its screen to target/main-screen.png. Run with: mvn -q test -Dtest=GuideStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideStart {

	@Test
	public void start() throws Exception {
		View screen = launch().getWindow().getDecorView();
		System.out.print(texts(screen, Button.class));
		// The bitmap takes the decor view's laid-out size, so the view must already have been
		// measured, which setup in open ensures; a zero width or height would make createBitmap
		// throw.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			// PNG is lossless, so the quality argument of 100 has no effect on the output.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to target/main-screen.png");
	}

	/** Opens the guide as the launcher does: the package manager's launch intent for the package. */
	static Activity launch() throws Exception {
		return open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.daltadex.mtb"));
	}

	/** Creates, starts and shows the activity that an intent names. */
	static Activity open(Intent intent) throws Exception {
		// The intent must name an explicit component; its class is loaded by that name, and
		// asSubclass throws ClassCastException if the class is not an Activity.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup drives the activity through create, start, resume and making it visible, so its
		// views are laid out and can take clicks.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The text of each view of the given kind in a view's tree, a line each. */
	static String texts(View view, Class<? extends TextView> kind) {
		// A matching view is returned without looking at its children; because Button extends
		// TextView, passing Button.class collects only button labels.
		if (kind.isInstance(view)) {
			return ((TextView) view).getText() + "\n";
		}
		StringBuilder all = new StringBuilder();
		// The loop condition also checks that the view is a group, so a leaf that does not match
		// yields an empty string.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			all.append(texts(((ViewGroup) view).getChildAt(i), kind));
		}
		return all.toString();
	}
}
