// Stand-in for the maker's ad library (not served here): the exit screen, which closes at once.
package com.maruti.ads;

import android.app.Activity;
import android.os.Bundle;

public class ExitActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
