/*
 * Shows a list of sound titles: onCreate attaches an empty adapter and starts LoadRingtonThread,
 * which calls onResultLoad with each loaded entry so its title is appended in the order given.
 */
package com.bridavan.FunnyLaughSound;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.bridavan.javafile.ResultLoadListner;
import com.bridavan.javafile.RingtoneDetails;
import com.bridavan.javathread.LoadRingtonThread;

/**
 * The launcher: lists the title of each sound as LoadRingtonThread hands it on.
 */
public class MainActivity extends ListActivity implements ResultLoadListner {
	private ArrayAdapter<String> adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		setListAdapter(adapter);
		// The adapter is already set before the load starts, so onResultLoad has a list to add to.
		new LoadRingtonThread(this).execute();
	}
	
	@Override
	public void onResultLoad(RingtoneDetails... values) {
		for (RingtoneDetails rd : values) {
			adapter.add(rd.getTitle());
		}
	}
}
