package com.bridavan.javafile;

/**
 * Implemented by the Activity that starts LoadRingtonThread; gets each RingtoneDetails as it is
 * published.
 */
public interface ResultLoadListner {
	void onResultLoad(RingtoneDetails... values);
}
