package velranix.indianapps.dishtvremotecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import velranix.indianapps.dishtvremotecontrol.adapter.RemoteAdapter;

import java.util.ArrayList;

/**
 * Launcher: assigns the preference key names and lists the remote brands; a tap stores the chosen
 * brand as "brandname", then answers the settings screen or, as the launcher, goes on to it.
 */
public class MainActivity extends AppCompatActivity {

	ListView brandList;
	ArrayList<RemoteItem> items = new ArrayList<RemoteItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// These static keys are assigned only here in the shown code, so screens reading them
		// depend on this onCreate having run first.
		PrefKeys.vibrationKey = "vibration";
		PrefKeys.soundKey = "sound";
		setContentView(R.layout.activity_main);

		for (String brand : getResources().getStringArray(R.array.brands)) {
			items.add(new RemoteItem(brand));
		}
		brandList = (ListView) findViewById(R.id.brandList);
		brandList.setAdapter(new RemoteAdapter(this, items));
		brandList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position indexes items directly, which holds because the adapter shows items in
				// order.
				getSharedPreferences("My_Remote_Pref", MODE_PRIVATE).edit()
						.putString("brandname", items.get(position).getName()).apply();
				// An extra of 1 marks a request from settings; a missing extra reads as 0 and
				// takes the launcher path.
				if (getIntent().getIntExtra("settingBrand", 0) == 1) {
					setResult(RESULT_OK);
					finish();
				}
				else {
					startActivity(new Intent(MainActivity.this, Setting_Activity.class));
				}
			}
		});
	}
}
