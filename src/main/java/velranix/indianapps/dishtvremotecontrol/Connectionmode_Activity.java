/*
 * Shows the connection_modes string array as a one-line-per-item list, and a tap saves the tapped
 * string in the "My_Remote_Pref" preferences. The screen then closes without calling setResult, so
 * the caller gets RESULT_CANCELED and must re-read the preference to learn the choice.
 */
package velranix.indianapps.dishtvremotecontrol;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the connection modes; a tap stores the chosen one as "connectionmode" and returns.
 */
public class Connectionmode_Activity extends AppCompatActivity {

	ListView modeList;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_connectionmode);

		modeList = (ListView) findViewById(R.id.modeList);
		modeList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.connection_modes)));
		modeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// apply() updates the in-memory preferences at once and writes to disk later, so
				// the calling screen already sees the new value when it resumes.
				getSharedPreferences("My_Remote_Pref", MODE_PRIVATE).edit()
						.putString("connectionmode", (String) parent.getItemAtPosition(position)).apply();
				finish();
			}
		});
	}
}
