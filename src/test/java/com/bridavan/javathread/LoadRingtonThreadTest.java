/*
 * Robolectric tests of LoadRingtonThread as started by MainActivity. launch captures the
 * background work in a list instead of running it, then keeps the progress dialog shown at launch.
 * finishLoading runs that captured work and idles the main looper. The tests check the loading
 * dialog, the twenty titles, how titles pair with ringtone_N raw resources, cancelling the dialog,
 * and refusing an Activity that is not a listener.
 */
package com.bridavan.javathread;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.ListAdapter;

import com.bridavan.FunnyLaughSound.MainActivity;
import com.bridavan.javafile.RingtoneDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadRingtonThreadTest {
	// doInBackground runs when a test says, not on a thread of its own
	private final List<Runnable> background = new ArrayList<Runnable>();
	private MainActivity activity;
	private ProgressDialog dialog;
	
	@Before
	public void launch() {
		// Must come before setupActivity, because onCreate executes the task and its work would
		// otherwise not be captured.
		ShadowPausedAsyncTask.overrideExecutor(background::add);
		activity = Robolectric.setupActivity(MainActivity.class);
		dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
	}
	
	private void finishLoading() {
		background.remove(0).run();
		// Idling runs the callbacks posted to the UI thread, such as adding titles and dismissing
		// the dialog.
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private void assertListed() {
		ListAdapter adapter = activity.getListAdapter();
		assertEquals(20, adapter.getCount());
		for (int i = 0; i < 20; i++) {
			assertEquals("Laugh Sound " + (i + 1), adapter.getItem(i));
		}
	}
	
	@Test
	public void launchShowsLoadingThenListsTheSounds() {
		assertTrue(dialog.isShowing());
		assertEquals("Loading...", shadowOf(dialog).getMessage().toString());
		assertEquals(0, activity.getListAdapter().getCount());
		finishLoading();
		assertListed();
		assertFalse(dialog.isShowing());
	}
	
	@Test
	public void getRingtoneDetailsPairsTitleNWithRingtoneN() {
		LoadRingtonThread thread = new LoadRingtonThread(activity);
		List<RingtoneDetails> list = thread.getRingtoneDetails();
		assertEquals(20, list.size());
		for (int i = 0; i < 20; i++) {
			int n = i + 1;
			assertEquals("Laugh Sound " + n, list.get(i).getTitle());
			assertEquals(activity.getResources().getIdentifier("ringtone_" + n, "raw", activity.getPackageName()),
					list.get(i).getRingtoneid());
		}
		// A second call returns a new list rather than the same instance.
		assertNotSame(list, thread.getRingtoneDetails());
	}
	
	@Test
	public void cancelledDialogStillFillsTheList() {
		// Back cancels the dialog, yet the list still fills, so dismissing it does not stop the
		// load.
		dialog.onBackPressed();
		assertFalse(dialog.isShowing());
		finishLoading();
		assertListed();
	}
	
	@Test(expected = ClassCastException.class)
	public void activityWithoutListnerIsRefused() {
		// The ClassCastException shows the constructor needs an Activity that implements
		// ResultLoadListner.
		new LoadRingtonThread(Robolectric.setupActivity(Activity.class));
	}
}
