/*
 * Loads a fixed catalogue of twenty laugh sounds off the UI thread and hands each one to the
 * launching activity as it is published. The constructor shows a progress dialog. doInBackground
 * builds the list with getRingtoneDetails and publishes the entries one at a time.
 * onProgressUpdate forwards each entry to the activity through its ResultLoadListner interface.
 * onPostExecute closes the dialog once every entry has been sent.
 */
package com.bridavan.javathread;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.bridavan.FunnyLaughSound.R;
import com.bridavan.javafile.ResultLoadListner;
import com.bridavan.javafile.RingtoneDetails;

import java.util.ArrayList;
import java.util.List;

public class LoadRingtonThread extends AsyncTask<String, RingtoneDetails, Void> {
	/**
	 * Display titles, where TITLE_n is paired with raw resource ringtone_n in getRingtoneDetails.
	 */
	private static final String RINGTONE_TITLE_1 = "Laugh Sound 1";
	private static final String RINGTONE_TITLE_2 = "Laugh Sound 2";
	private static final String RINGTONE_TITLE_3 = "Laugh Sound 3";
	private static final String RINGTONE_TITLE_4 = "Laugh Sound 4";
	private static final String RINGTONE_TITLE_5 = "Laugh Sound 5";
	private static final String RINGTONE_TITLE_6 = "Laugh Sound 6";
	private static final String RINGTONE_TITLE_7 = "Laugh Sound 7";
	private static final String RINGTONE_TITLE_8 = "Laugh Sound 8";
	private static final String RINGTONE_TITLE_9 = "Laugh Sound 9";
	private static final String RINGTONE_TITLE_10 =  "Laugh Sound 10";
	private static final String RINGTONE_TITLE_11 =  "Laugh Sound 11";
	private static final String RINGTONE_TITLE_12 =  "Laugh Sound 12";
	private static final String RINGTONE_TITLE_13 =  "Laugh Sound 13";
	private static final String RINGTONE_TITLE_14 =  "Laugh Sound 14";
	private static final String RINGTONE_TITLE_15 =  "Laugh Sound 15";
	private static final String RINGTONE_TITLE_16 =  "Laugh Sound 16";
	private static final String RINGTONE_TITLE_17 =  "Laugh Sound 17";
	private static final String RINGTONE_TITLE_18 =  "Laugh Sound 18";
	private static final String RINGTONE_TITLE_19 =  "Laugh Sound 19";
	private static final String RINGTONE_TITLE_20 =  "Laugh Sound 20";
	
	/**
	 * Shown from construction until onPostExecute, so it covers the whole load.
	 */
	private ProgressDialog dialog;
	private ResultLoadListner resultLoadListner;
	
	/**
	 * The activity must implement ResultLoadListner or the cast throws ClassCastException. The
	 * dialog is created and shown here, so construct this on the UI thread before calling execute.
	 */
	public LoadRingtonThread (Activity context) {
		super();
		resultLoadListner = (ResultLoadListner)context;
		dialog = new ProgressDialog(context);
		dialog.setMessage("Loading...");
		dialog.show();
	}

	@Override
	protected Void doInBackground(String... params) {
		// Any params passed to execute are ignored, since the catalogue is built entirely in code.
		List<RingtoneDetails> list = getRingtoneDetails();
		
		int size = list.size();
		// Each entry is published separately, so the listener is called once per entry, twenty
		// times in all, in list order, each time with a one-element array.
		for (int i = 0; i < size; i++) {
			publishProgress(list.get(i));
		}
		
		return null;
	}
	
	@Override
	protected void onProgressUpdate(RingtoneDetails... values) {
		// Runs on the UI thread, so the listener may update views directly.
		resultLoadListner.onResultLoad(values);
		super.onProgressUpdate(values);
	}
	
	@Override
	protected void onPostExecute(Void result) {
		// The dialog is not made non-cancelable here, so the user may already have closed it;
		// dismiss only if it is still up.
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
		super.onPostExecute(result);
	}
	
	/**
	 * Returns a new ArrayList on every call, with entries in order 1 to 20. Because nothing is
	 * shared, callers may modify the list freely.
	 */
	public List<RingtoneDetails> getRingtoneDetails () {
		
		List<RingtoneDetails> list = new ArrayList<RingtoneDetails> ();
		
		RingtoneDetails rd01 = new RingtoneDetails();
		rd01.setRingtoneid(R.raw.ringtone_1);
		rd01.setTitle(RINGTONE_TITLE_1);
		list.add(rd01);
		
		RingtoneDetails rd02 = new RingtoneDetails();
		rd02.setRingtoneid(R.raw.ringtone_2);
		rd02.setTitle(RINGTONE_TITLE_2);
		list.add(rd02);
		
		RingtoneDetails rd03 = new RingtoneDetails();
		rd03.setRingtoneid(R.raw.ringtone_3);
		rd03.setTitle(RINGTONE_TITLE_3);
		list.add(rd03);
		
		RingtoneDetails rd04 = new RingtoneDetails();
		rd04.setRingtoneid(R.raw.ringtone_4);
		rd04.setTitle(RINGTONE_TITLE_4);
		list.add(rd04);
		
		RingtoneDetails rd05 = new RingtoneDetails();
		rd05.setRingtoneid(R.raw.ringtone_5);
		rd05.setTitle(RINGTONE_TITLE_5);
		list.add(rd05);
		
		RingtoneDetails rd06 = new RingtoneDetails();
		rd06.setRingtoneid(R.raw.ringtone_6);
		rd06.setTitle(RINGTONE_TITLE_6);
		list.add(rd06);
		
		RingtoneDetails rd07 = new RingtoneDetails();
		rd07.setRingtoneid(R.raw.ringtone_7);
		rd07.setTitle(RINGTONE_TITLE_7);
		list.add(rd07);
		
		RingtoneDetails rd08 = new RingtoneDetails();
		rd08.setRingtoneid(R.raw.ringtone_8);
		rd08.setTitle(RINGTONE_TITLE_8);
		list.add(rd08);
		
		RingtoneDetails rd09 = new RingtoneDetails();
		rd09.setRingtoneid(R.raw.ringtone_9);
		rd09.setTitle(RINGTONE_TITLE_9);
		list.add(rd09);
		
		RingtoneDetails rd10 = new RingtoneDetails();
		rd10.setRingtoneid(R.raw.ringtone_10);
		rd10.setTitle(RINGTONE_TITLE_10);
		list.add(rd10);
		
		RingtoneDetails rd11 = new RingtoneDetails();
		rd11.setRingtoneid(R.raw.ringtone_11);
		rd11.setTitle(RINGTONE_TITLE_11);
		list.add(rd11);
		
		RingtoneDetails rd12 = new RingtoneDetails();
		rd12.setRingtoneid(R.raw.ringtone_12);
		rd12.setTitle(RINGTONE_TITLE_12);
		list.add(rd12);
		
		RingtoneDetails rd13 = new RingtoneDetails();
		rd13.setRingtoneid(R.raw.ringtone_13);
		rd13.setTitle(RINGTONE_TITLE_13);
		list.add(rd13);
		
		RingtoneDetails rd14 = new RingtoneDetails();
		rd14.setRingtoneid(R.raw.ringtone_14);
		rd14.setTitle(RINGTONE_TITLE_14);
		list.add(rd14);
		
		RingtoneDetails rd15 = new RingtoneDetails();
		rd15.setRingtoneid(R.raw.ringtone_15);
		rd15.setTitle(RINGTONE_TITLE_15);
		list.add(rd15);
		
		RingtoneDetails rd16 = new RingtoneDetails();
		rd16.setRingtoneid(R.raw.ringtone_16);
		rd16.setTitle(RINGTONE_TITLE_16);
		list.add(rd16);
		
		RingtoneDetails rd17 = new RingtoneDetails();
		rd17.setRingtoneid(R.raw.ringtone_17);
		rd17.setTitle(RINGTONE_TITLE_17);
		list.add(rd17);
		
		RingtoneDetails rd18 = new RingtoneDetails();
		rd18.setRingtoneid(R.raw.ringtone_18);
		rd18.setTitle(RINGTONE_TITLE_18);
		list.add(rd18);
		
		RingtoneDetails rd19 = new RingtoneDetails();
		rd19.setRingtoneid(R.raw.ringtone_19);
		rd19.setTitle(RINGTONE_TITLE_19);
		list.add(rd19);
		
		RingtoneDetails rd20 = new RingtoneDetails();
		rd20.setRingtoneid(R.raw.ringtone_20);
		rd20.setTitle(RINGTONE_TITLE_20);
		// The last entry, which makes the list size twenty and so sets the number of progress
		// updates doInBackground sends.
		list.add(rd20);
		
		return list;
	}

	
	
}
