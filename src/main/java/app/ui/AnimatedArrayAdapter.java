package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dratero.sqebook363sq.R;

import java.util.ArrayList;

public class AnimatedArrayAdapter extends ArrayAdapter<SeriesItem> {
	public Context context;
	public int lastPosition = -1;

// ViewHolder
	public static class ViewHolder {
		public TextView titleView;
	}
	
// Constructor
	public AnimatedArrayAdapter(ArrayList<SeriesItem> array_items, Context c) {
		super(c, R.layout.row_item, array_items);
		this.context = c;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Get Data item for this position
		SeriesItem item = getItem(position);
		
		// Check if existing view is being reused, otherwise inflate
		ViewHolder holder;
		View view = convertView; 
		if (view == null) {
			// row/view is not being reused
			holder = new ViewHolder();
			
			LayoutInflater inflater = LayoutInflater.from(getContext());
			view = inflater.inflate(R.layout.row_item, parent, false);
			
			holder.titleView = view.findViewById(R.id.title);
			
			view.setTag(holder);
			
		} else {
			holder = (ViewHolder) view.getTag();
		}
		
		// Animate Row
		Animation animation = AnimationUtils.loadAnimation(this.context, (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
		view.startAnimation(animation);
		lastPosition = position;
		
		// Populate the Data into the template view using the data object
		holder.titleView.setText(item.title);
		
		return view;
	}
}
