/*
 * Opens a store details page for one row of a SeriesListAdapter, treating that row's subtitles
 * entry as the package id.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class SeriesRowClickListener implements View.OnClickListener {

// Variables
	public final SeriesListAdapter adapter;
	/**
	 * Index into adapter.subtitles, fixed when the listener is created for the row.
	 */
	public final int position;

// Constructor
	public SeriesRowClickListener(SeriesListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		this.adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.adapter.subtitles[this.position])));
	}
}
