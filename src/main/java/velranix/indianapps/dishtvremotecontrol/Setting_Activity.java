/*
 * Shows and edits settings kept in the "My_Remote_Pref" shared preferences. After onCreate sets
 * the layout, initViews binds views, fills the brand and connection-mode labels and both toggles
 * from stored values, and wires the click handlers. Tapping the sound or vibration row flips its
 * radio button and saves "true" or "false" under the matching PrefKeys key. Tapping the model or
 * connection-mode label opens another screen for a result, and onActivityResult rereads the stored
 * text into the label.
 */
package velranix.indianapps.dishtvremotecontrol;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

public class Setting_Activity extends AppCompatActivity {

	TextView connectionModeLabel,modelLabel,vibrationLabel,soundLabel,brandNameText,connectionModeValue;
	RadioButton vibrationRadio,soundRadio;
	LinearLayout soundLayout,vibrationLayout;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	
	public void initViews()
	{
		prefsEditor = getSharedPreferences("My_Remote_Pref", MODE_PRIVATE).edit();
		prefs = getSharedPreferences("My_Remote_Pref", MODE_PRIVATE);
		connectionModeLabel = (TextView) findViewById(R.id.connecmodetxt);
		modelLabel = (TextView) findViewById(R.id.tvmodeltxt);
		vibrationRadio = (RadioButton) findViewById(R.id.radio);
		soundRadio = (RadioButton) findViewById(R.id.radio1);
		vibrationLabel = (TextView) findViewById(R.id.txtvibration);
		soundLabel = (TextView) findViewById(R.id.txtsound);
		brandNameText = (TextView) findViewById(R.id.tvmodelname);
		vibrationLayout = (LinearLayout) findViewById(R.id.layVibration);
		connectionModeValue = (TextView) findViewById(R.id.connecmodevalue);
		soundLayout = (LinearLayout) findViewById(R.id.laySound);

		// A missing key falls back to an empty string, leaving the label blank.
		String brand = prefs.getString("brandname","");
		brandNameText.setText(brand);

		String connection = prefs.getString("connectionmode","");
		connectionModeValue.setText(connection);

		// Only a stored "false" (any case) or a missing key leaves the box unchecked; any other
		// value, such as "TRUE", checks it.
		if(prefs.getString(PrefKeys.vibrationKey,"false").equalsIgnoreCase("false")){
			vibrationRadio.setChecked(false);
		}
		else{
			vibrationRadio.setChecked(true);
		}

		if(prefs.getString(PrefKeys.soundKey,"false").equalsIgnoreCase("false")){
			soundRadio.setChecked(false);
		}
		else{
			soundRadio.setChecked(true);
		}

		// The whole row is the tap target, and the handler reads the radio's current state rather
		// than the stored value, so screen and preference stay in step because both change
		// together here.
		soundLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(soundRadio.isChecked())
				{
					soundRadio.setChecked(false);
					prefsEditor.putString(PrefKeys.soundKey,"false");
					prefsEditor.apply();
				}
				else
				{
					soundRadio.setChecked(true);
					prefsEditor.putString(PrefKeys.soundKey,"true");
					prefsEditor.apply();
				}
			}
		});

		vibrationLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(vibrationRadio.isChecked())
				{
					vibrationRadio.setChecked(false);
					prefsEditor.putString(PrefKeys.vibrationKey,"false");
					prefsEditor.apply();
				}
				else
				{
					vibrationRadio.setChecked(true);
					prefsEditor.putString(PrefKeys.vibrationKey,"true");
					prefsEditor.apply();
				}
			}
		});

		modelLabel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Setting_Activity.this, MainActivity.class);
				i.putExtra("settingBrand", 1);
				// Request code 100 routes the return to the brand-label refresh.
				startActivityForResult(i, 100);
			}
		});

		connectionModeLabel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Setting_Activity.this, Connectionmode_Activity.class);
				intent.putExtra("intent_connectionmode", 1);
				// Request code 101 routes the return to the connection-mode refresh.
				startActivityForResult(intent, 101);

			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 100) {
			// The brand label is reread only when the picker reports RESULT_OK.
			if (resultCode == RESULT_OK) {
				String brand = prefs.getString("brandname", "");
				brandNameText.setText(brand);
			}
		}

		else if (requestCode == 101) {
			// Here the stored connection mode is reread whatever the result code.
			String connection = prefs.getString("connectionmode", "");
			connectionModeValue.setText(connection);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);

		// initViews runs after setContentView because every findViewById call needs the inflated
		// layout.
		initViews();
	}
}
