/*
 * Robolectric tests that move through the app by replaying the intents it fires. The launcher
 * intent opens MainActivity, the intent a brand tap starts opens Setting_Activity, and a settings
 * label tap's for-result request opens a picker whose result is handed back by hand. Each test
 * reads and writes the "My_Remote_Pref" preferences and the PrefKeys statics, and relies on
 * starting with no stored values.
 */
package velranix.indianapps.dishtvremotecontrol;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class RemoteAppTest {

	Context context = RuntimeEnvironment.getApplication();
	SharedPreferences prefs = context.getSharedPreferences("My_Remote_Pref", Context.MODE_PRIVATE);
	String[] brands = context.getResources().getStringArray(R.array.brands);

	<T extends Activity> T start(Class<T> type, Intent intent) {
		// Fails here if the app navigated to a different screen, before an activity is built from
		// the wrong intent.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	ListView list(Activity activity, int id, int tapped) {
		ListView list = (ListView) activity.findViewById(id);
		// The view is null and the position doubles as the row id, which works because both
		// listeners read only the position.
		list.performItemClick(null, tapped, tapped);
		return list;
	}

	/** The way a user reaches settings: the launcher's list, then a tap on a brand. */
	Setting_Activity openSettings() {
		MainActivity main = start(MainActivity.class,
				context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
		// Tapping row 0 stores brands[0]; the launcher intent has no "settingBrand" extra, so
		// MainActivity starts the settings screen instead of finishing.
		ListView list = list(main, R.id.brandList, 0);
		for (int i = 0; i < brands.length; i++) {
			assertEquals(brands[i], ((RemoteItem) list.getItemAtPosition(i)).getName());
		}
		assertEquals(brands.length, list.getCount());
		return start(Setting_Activity.class, shadowOf(main).getNextStartedActivity());
	}

	IntentForResult tapLabel(Activity settings, int id, int requestCode) {
		settings.findViewById(id).performClick();
		// Fails if the tap started no activity or started it without expecting a result; request
		// code 100 is the brand label and 101 is the mode label.
		IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
		assertEquals(requestCode, request.requestCode);
		return request;
	}

	String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void startListsBrandsAndOpensSettings() {
		openSettings();
		// MainActivity's onCreate fills these keys, so they must be set and distinct once the
		// launcher has run.
		assertNotNull(PrefKeys.soundKey);
		assertNotEquals(PrefKeys.soundKey, PrefKeys.vibrationKey);
	}

	@Test
	public void brandChosenFromSettingsShows() {
		Setting_Activity settings = openSettings();
		IntentForResult request = tapLabel(settings, R.id.tvmodeltxt, 100);
		MainActivity main = start(MainActivity.class, request.intent);
		list(main, R.id.brandList, 2);
		// Finishing with RESULT_OK happens only when "settingBrand" is 1, so the settings screen's
		// request intent must carry that extra.
		assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
		assertTrue(main.isFinishing());
		shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, null);
		assertEquals(brands[2], text(settings, R.id.tvmodelname));
	}

	@Test
	public void settingsShowStoredBrandAndMode() {
		// Committed before settings opens, so the screen finds the value when it is created.
		prefs.edit().putString("connectionmode", "Wi-Fi").commit();
		Setting_Activity settings = openSettings();
		// Row 0 was tapped inside openSettings.
		assertEquals(brands[0], text(settings, R.id.tvmodelname));
		assertEquals("Wi-Fi", text(settings, R.id.connecmodevalue));
	}

	@Test
	public void soundRowTogglesAndIsStored() {
		openSettings().findViewById(R.id.laySound).performClick();
		// The toggle is stored as the string "true", not as a boolean.
		assertEquals("true", prefs.getString(PrefKeys.soundKey, null));
		// A freshly created settings screen must restore the radio state from the stored
		// preference.
		Setting_Activity again = Robolectric.setupActivity(Setting_Activity.class);
		assertTrue(((RadioButton) again.findViewById(R.id.radio1)).isChecked());
		again.findViewById(R.id.laySound).performClick();
		assertFalse(((RadioButton) again.findViewById(R.id.radio1)).isChecked());
		assertEquals("false", prefs.getString(PrefKeys.soundKey, null));
	}

	@Test
	public void vibrationRowLeavesSoundAlone() {
		Setting_Activity settings = openSettings();
		settings.findViewById(R.id.layVibration).performClick();
		assertTrue(((RadioButton) settings.findViewById(R.id.radio)).isChecked());
		assertEquals("true", prefs.getString(PrefKeys.vibrationKey, null));
		// A vibration tap must not write the sound key at all.
		assertFalse(prefs.contains(PrefKeys.soundKey));
	}

	@Test
	public void connectionModeChosenFromSettingsShows() {
		Setting_Activity settings = openSettings();
		IntentForResult request = tapLabel(settings, R.id.connecmodetxt, 101);
		Connectionmode_Activity modes = start(Connectionmode_Activity.class, request.intent);
		list(modes, R.id.modeList, 1);
		assertTrue(modes.isFinishing());
		// The mode picker never calls setResult, so the result is RESULT_CANCELED, yet the label
		// must still show the stored mode.
		shadowOf(settings).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
		assertEquals("Wi-Fi", text(settings, R.id.connecmodevalue));
	}

	@Test
	public void adapterShowsNamesAndReusesRecycledRows() {
		ListView list = (ListView) Robolectric.setupActivity(MainActivity.class).findViewById(R.id.brandList);
		// A null convertView forces the adapter to build a new row.
		TextView row = (TextView) list.getAdapter().getView(0, null, list);
		assertEquals(brands[0], row.getText().toString());
		// Passing that row back as convertView must return the same object, refilled with the
		// second brand.
		assertSame(row, list.getAdapter().getView(1, row, list));
		assertEquals(brands[1], row.getText().toString());
	}
}
