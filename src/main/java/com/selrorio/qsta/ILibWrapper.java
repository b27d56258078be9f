package com.selrorio.qsta;

/**
 * Activity lifecycle calls that the game forwards to each library wrapper.
 */
public interface ILibWrapper
{
	void onStart();
	void onStop();
	void onPause();
	void onResume();
	void onDestroy();
}
