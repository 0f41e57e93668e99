/*
 * Feeds an adapter-backed list one row per RemoteItem, each inflated from itemlist_remote and
 * showing the item's name. Rows are recycled, with a ViewHolder kept in the view's tag so the text
 * view is looked up once per inflated row.
 */
package velranix.indianapps.dishtvremotecontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import velranix.indianapps.dishtvremotecontrol.R;
import velranix.indianapps.dishtvremotecontrol.RemoteItem;

import java.util.ArrayList;

public class RemoteAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	ArrayList<RemoteItem> items = new ArrayList<RemoteItem>();

	public RemoteAdapter(Context context, ArrayList<RemoteItem> items) {
		this.context = context;
		// The caller's list is kept by reference, so the row count follows its current size.
		this.items = items;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {

		// The position doubles as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Null means no recycled row exists, so one is inflated and its holder cached; otherwise
		// the cached holder is reused.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.itemlist_remote, null);

			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.remote_name);
			convertView.setTag(viewHolder);

		}

		else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		try {
			viewHolder.nameView.setText(items.get(position).getName());
		} catch (Exception e) {

		}
		return convertView;
	}

	public class ViewHolder {

		TextView nameView;

	}

}
