/*
 * Exercises the whole guide under Robolectric, starting every case from GuideStart.launch and
 * moving between screens with tap, which clicks a button and builds the activity from the intent
 * that the click started. Each test compares what a screen shows with the app's own string and
 * drawable resources, so the expected values follow whatever resources and qualifiers are loaded.
 * The helpers at the end read view text, check a toast's gravity and layout, and match an
 * ImageView's drawable to its resource id.
 */
package com.daltadex.mtb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Each use of the guide, run from the launcher activity through the buttons and intents that join its screens. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

	@Before
	public void startedActivitiesMustBeInTheManifest() {
		// With checking on, starting an activity that the manifest does not declare throws, so
		// every tap also proves that its target is declared.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
	}

	@Test
	public void mainScreenOpensEachScreen() throws Exception {
		checkMainScreen(R.id.mainLayout);
	}

	@Test
	@Config(qualifiers = "land")
	public void mainScreenOpensEachScreenInLandscape() throws Exception {
		// The land qualifier loads the landscape layout, whose root view has a different id from
		// the portrait one.
		checkMainScreen(R.id.mainLayoutLand);
	}

	private void checkMainScreen(int rootId) throws Exception {
		Activity main = GuideStart.launch();
		assertTrue(main instanceof MTBGuideActivity);
		assertTrue(main.findViewById(rootId).getBackground() instanceof BitmapDrawable);
		// Row i pairs a button id with its label string, and screens[i] is the activity that
		// button must open, so the two arrays must stay in the same order.
		int[][] buttons = { { R.id.disciplinesButton, R.string.disciplinesButtonText },
				{ R.id.bikeTypesButton, R.string.bikeTypesButtonText }, { R.id.bikeSizesButton, R.string.bikeSizesButtonText },
				{ R.id.componentsButton, R.string.componentsButtonText }, { R.id.ridersButton, R.string.ridersButtonText },
				{ R.id.linkButton, R.string.linksButtonText }, { R.id.aboutButton, R.string.aboutButtonText } };
		Class<?>[] screens = { DisciplinesActivity.class, BikeTypesActivity.class, BikeSizesActivity.class,
				ComponentsActivity.class, RidersActivity.class, LinksActivity.class, AboutActivity.class };
		for (int i = 0; i < screens.length; i++) {
			assertEquals(string(buttons[i][1]), text(main, buttons[i][0]));
			// Every tap is made on the same main activity; getNextStartedActivity consumes the
			// intent it returns, so each iteration sees only its own button's intent.
			assertEquals(screens[i], tap(main, buttons[i][0]).getClass());
		}
	}

	@Test
	public void disciplinesShowTheirTextsAndImages() throws Exception {
		Activity disciplines = tap(GuideStart.launch(), R.id.disciplinesButton);
		// Columns are the button, the discipline text, the bike text and the number of images its
		// gallery must hold.
		int[][] cases = { { R.id.downhillButton, R.string.downwhillText, R.string.downhillBikeText, 2 },
				{ R.id.xcButton, R.string.xcText, R.string.xcBikeText, 2 },
				{ R.id.fourxButton, R.string.fourXText, R.string.fourxBikeText, 3 },
				{ R.id.freerideButton, R.string.freerideText, R.string.freerideBikeText, 3 },
				{ R.id.djButton, R.string.djText, R.string.djBikeText, 3 },
				{ R.id.trialsButton, R.string.trialText, R.string.trialBikeText, 2 } };
		for (int[] c : cases) {
			Activity discipline = tap(disciplines, c[0]);
			assertEquals(string(c[1]), text(discipline, R.id.disciplineText));
			assertEquals(string(c[2]), text(discipline, R.id.disciplineBikeText));
			Gallery gallery = discipline.findViewById(R.id.gallery);
			assertEquals(c[3], gallery.getAdapter().getCount());
			for (int i = 0; i < c[3]; i++) {
				// getView with a null convert view builds a fresh ImageView, and a positive bitmap
				// width shows that its image was actually decoded.
				ImageView image = (ImageView) gallery.getAdapter().getView(i, null, gallery);
				assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() > 0);
			}
		}
	}

	@Test
	public void bikeTypesShowTheirImageAndText() throws Exception {
		Activity types = tap(GuideStart.launch(), R.id.bikeTypesButton);
		int[][] cases = { { R.id.hardtailButton, R.drawable.hardtail, R.string.hardtailText },
				{ R.id.fullsuspensionButton, R.drawable.fullsusp, R.string.fullsuspensionText },
				{ R.id.nosuspensionButton, R.drawable.nosusp, R.string.nosuspensionText } };
		for (int[] c : cases) {
			Activity type = tap(types, c[0]);
			// All three bike-type screens use the same hardtailImage view; only the drawable
			// loaded into it differs.
			assertImage(c[1], type, R.id.hardtailImage);
			assertEquals(string(c[2]), text(type, R.id.bike_types_text));
		}
	}

	@Test
	public void bikeSizeIsWorkedOutFromHeight() throws Exception {
		Activity sizes = tap(GuideStart.launch(), R.id.bikeSizesButton);
		// Height 80 must give 18 and height 180 must give 44.3, each shown after the result label,
		// a space and an inch mark.
		assertEquals(string(R.string.bikeSizesResult) + " 18\"", calculate(sizes, "80"));
		assertEquals(string(R.string.bikeSizesResult) + " 44.3\"", calculate(sizes, "180"));
	}

	@Test
	public void emptyOrNonNumericHeightShowsCentredToastAndKeepsResult() throws Exception {
		Activity sizes = tap(GuideStart.launch(), R.id.bikeSizesButton);
		// A valid height first sets a result; the empty and "." inputs must then show the toast
		// and leave that text unchanged.
		String result = calculate(sizes, "80");
		assertEquals(result, calculate(sizes, ""));
		assertToast(string(R.string.bikeSizeToast));
		// Clearing the recorded toasts ensures that the next check sees the toast raised by "."
		// and not the earlier one.
		ShadowToast.reset();
		assertEquals(result, calculate(sizes, "."));
		assertToast(string(R.string.bikeSizeToast));
	}

	@Test
	public void componentPagesShowTheirImagesAndTexts() throws Exception {
		Activity components = tap(GuideStart.launch(), R.id.componentsButton);
		// Each page holds three arrays: the button to tap, the image views that must have a
		// drawable, and the strings that must appear somewhere on the screen.
		int[][][] pages = {
				{ { R.id.framesButton }, { R.id.frameImage }, { R.string.framesText } },
				{ { R.id.suspensionButton }, { R.id.fork1Image, R.id.fork2Image, R.id.shock1Image, R.id.shock2Image },
						{ R.string.forksText1, R.string.forksText2, R.string.shockText } },
				{ { R.id.drivetrainButton }, { R.id.drivesImage, R.id.drivesImage2 },
						{ R.string.drivetrainText1, R.string.drivetrainText2 } },
				{ { R.id.handlebarsButton }, { R.id.handlebarImage }, { R.string.handlebarText } },
				{ { R.id.wheelsButton }, { R.id.wheelsImage, R.id.wheelsImage2 }, { R.string.wheelsText1, R.string.wheelsText2 } },
				{ { R.id.brakesButton }, { R.id.brakeImage, R.id.brakeImage2 }, { R.string.brakesText } },
				{ { R.id.protectionButton }, { R.id.protectionImage }, { R.string.protectionText1, R.string.protectionText2 } } };
		for (int[][] page : pages) {
			Activity screen = tap(components, page[0][0]);
			for (int image : page[1]) {
				assertNotNull(((ImageView) screen.findViewById(image)).getDrawable());
			}
			// Collecting the text of every TextView in the window lets a string pass whichever
			// view shows it.
			String shown = GuideStart.texts(screen.getWindow().getDecorView(), TextView.class);
			for (int text : page[2]) {
				assertTrue(shown.contains(string(text)));
			}
			// The frames text must arrive as parsed markup: no angle brackets remain, and at least
			// one style span is present.
			if (screen instanceof FramesActivity) {
				Spanned frames = (Spanned) ((TextView) screen.findViewById(R.id.frames2Text)).getText();
				assertFalse(frames.toString().contains("<"));
				assertTrue(frames.getSpans(0, frames.length(), StyleSpan.class).length > 0);
			}
		}
	}

	@Test
	public void ridersShowPhotoAndInfo() throws Exception {
		Activity riders = tap(GuideStart.launch(), R.id.ridersButton);
		// Columns are the button, the rider's photo drawable, the main info string and the further
		// info string.
		int[][] cases = { { R.id.samHillButton, R.drawable.samhill, R.string.SamHillMainInfo, R.string.SamHillInfo },
				{ R.id.gregMinnaarButton, R.drawable.gregminnaar, R.string.GregMinnaarMainInfo, R.string.GregMinnaarInfo },
				{ R.id.stevePeatButton, R.drawable.stevepeat, R.string.StevePeatMainInfo, R.string.StevePeatInfo },
				{ R.id.nicolasVouillozButton, R.drawable.nicolasvouilloz, R.string.NicolasVouillozMainInfo,
						R.string.NicolasVouillozInfo },
				{ R.id.geeAthertonButton, R.drawable.geeatherton, R.string.GeeAthertonMainInfo, R.string.GeeAthertonInfo },
				{ R.id.jaredGravesButton, R.drawable.jaredgraves, R.string.JaredGravesMainInfo, R.string.JaredGravesInfo },
				{ R.id.brianLopesButton, R.drawable.brianlopes, R.string.BrianLopesMainInfo, R.string.BrianLopesInfo },
				{ R.id.julienAbsalonButton, R.drawable.julienabsalon, R.string.JulienAbsalonMainInfo, R.string.JulienAbsalonInfo },
				{ R.id.christophSauserButton, R.drawable.christophsauser, R.string.ChristophSauserMainInfo,
						R.string.ChristophSauserInfo } };
		for (int[] c : cases) {
			Activity rider = tap(riders, c[0]);
			assertImage(c[1], rider, R.id.riderImage);
			assertEquals(string(c[2]), text(rider, R.id.riderMainInfoText));
			assertEquals(string(c[3]), text(rider, R.id.riderInfoText));
		}
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // measures the text, so that a tap finds its link
	public void tappingALinkViewsItsAddress() throws Exception {
		Activity links = tap(GuideStart.launch(), R.id.linkButton);
		TextView text = links.findViewById(R.id.linkText);
		Spanned spanned = (Spanned) text.getText();
		URLSpan link = spanned.getSpans(0, spanned.length(), URLSpan.class)[0];
		Layout layout = text.getLayout();
		int offset = spanned.getSpanStart(link);
		// The touch point lies 2 pixels right of and below the start of the link's first
		// character: the padding, plus that character's horizontal offset, plus the top of its
		// line.
		float x = text.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset) + 2;
		float y = text.getTotalPaddingTop() + layout.getLineTop(layout.getLineForOffset(offset)) + 2;
		// Checking is turned off because the view intent names no activity that the host could
		// match against the manifest.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false); // no browser in the host
		// A down event at time 0 and an up event at time 10 at the same point form the tap.
		text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		text.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
		// The started intent is recorded even though no activity runs for it.
		Intent view = shadowOf(links).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(link.getURL(), view.getDataString());
	}

	@Test
	public void aboutShowsAboutText() throws Exception {
		assertEquals(string(R.string.aboutText), text(tap(GuideStart.launch(), R.id.aboutButton), R.id.aboutText));
	}

	@Test
	public void chosenLanguageAppliesFromTheNextStart() throws Exception {
		Activity guide = GuideStart.launch();
		// Selects the bgLang item of the options menu as if the user had chosen it, and asserts
		// that the selection was handled.
		assertTrue(guide.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.bgLang, 0));
		assertEquals("bg", guide.getSharedPreferences(MenuActivity.PREFS_NAME, 0).getString("language", null));
		assertToast(string(R.string.languageToast));

		// A fresh launch must read the stored choice and show Bulgarian labels, both on the main
		// screen and on the next screen.
		Activity bulgarian = GuideStart.launch();
		assertEquals("Дисциплини", text(bulgarian, R.id.disciplinesButton));
		assertEquals("Спускане", text(tap(bulgarian, R.id.disciplinesButton), R.id.downhillButton));

		// Choosing enLang from the Bulgarian screen must bring English back on the following
		// launch.
		bulgarian.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.enLang, 0);
		assertEquals("Disciplines", text(GuideStart.launch(), R.id.disciplinesButton));
	}

	/** Taps a button and opens the screen that the tap started. */
	private static Activity tap(Activity screen, int buttonId) throws Exception {
		// performClick returns true only when a click listener ran.
		assertTrue(screen.findViewById(buttonId).performClick());
		// If the click started nothing, getNextStartedActivity returns null and open fails on it.
		return GuideStart.open(shadowOf(screen).getNextStartedActivity());
	}

	private static String calculate(Activity sizes, String height) {
		((EditText) sizes.findViewById(R.id.enteredSize)).setText(height);
		sizes.findViewById(R.id.calculateButton).performClick();
		// Returns the result text as it stands after the click, whether or not the click changed
		// it.
		return text(sizes, R.id.dataCalcText);
	}

	private static void assertToast(String expected) {
		Toast toast = ShadowToast.getLatestToast();
		// The toast must be centred and must use a custom view that holds its message in
		// toastText.
		assertEquals(Gravity.CENTER, toast.getGravity());
		assertEquals(expected, ((TextView) toast.getView().findViewById(R.id.toastText)).getText().toString());
	}

	private static void assertImage(int drawableId, Activity screen, int imageId) {
		// The shadow records which resource the drawable was loaded from, so the image is
		// identified without comparing pixels.
		assertEquals(drawableId, shadowOf(((ImageView) screen.findViewById(imageId)).getDrawable()).getCreatedFromResId());
	}

	private static String text(Activity screen, int viewId) {
		return ((TextView) screen.findViewById(viewId)).getText().toString();
	}

	private static String string(int id) {
		// Strings are resolved under the test's current qualifiers, so expected values follow the
		// orientation and locale configured for the test.
		return RuntimeEnvironment.getApplication().getString(id);
	}
}
