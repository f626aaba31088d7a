/*
 * Checks under Robolectric that clicking the btn_test button finishes TestActivity. setup()
 * resumes it first, so the button is laid out and isFinishing starts out false.
 */
package com.torlevel.sdk.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.torlevel.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

	@Test
	public void buttonClosesThePage() {
		TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
		Button button = activity.findViewById(R.id.btn_test);
		assertFalse(activity.isFinishing());
		button.performClick();
		assertTrue(activity.isFinishing());
	}
}
