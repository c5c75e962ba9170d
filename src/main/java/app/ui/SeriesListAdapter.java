/*
 * RecyclerView adapter that shows one row per title. It inflates series_row for each holder, fills
 * its title text on bind, and gives each row a SeriesRowClickListener carrying this adapter and
 * the row position.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dratero.sqebook363sq.R;

public class SeriesListAdapter extends RecyclerView.Adapter {
	public Context context;
	
	public String[] titles;
	public String[] subtitles;
	
// Constructor
	public SeriesListAdapter(Context context, String[] titles, String[] subTitles ) {
		this.context = context;
		this.titles = titles;
		this.subtitles = subTitles;
	}
	
	@Override
	public int getItemCount() {
		// An empty titles array shows no rows, and a null one throws here.
		return this.titles.length;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		// The cast holds because onCreateViewHolder returns only SeriesViewHolder instances.
		SeriesViewHolder seriesViewHolder = (SeriesViewHolder) viewHolder;
		seriesViewHolder.titleView.setText(this.titles[position]);
		// A new listener is set on every bind, so a recycled holder drops the listener for its
		// previous position.
		seriesViewHolder.rowLayout.setOnClickListener(new SeriesRowClickListener(this, position));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView adds the row itself; the parent is still
		// passed so the row's layout params are resolved against it.
		View view = LayoutInflater.from(this.context).inflate(R.layout.series_row, parent, false);
		return new SeriesViewHolder(view);
	}
	
	/**
	 * Caches the title view and clickable root layout so that binding does not search the view
	 * tree each time.
	 */
	public class SeriesViewHolder extends RecyclerView.ViewHolder {
	
		public TextView titleView;
		public ConstraintLayout rowLayout;

		public SeriesViewHolder(View view) {
			super(view);
			
			this.titleView = view.findViewById(R.id.seriesTitleTextView);
			this.rowLayout = view.findViewById(R.id.seriesRowMainLayout);
			
		}

	}
	
}
