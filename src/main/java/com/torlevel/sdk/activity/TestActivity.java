/*
 * A minimal page that loads the activity_test layout and finishes when its single button is
 * tapped. Layout and button ids are resolved by name through ResourceUtil, and paramContext keeps
 * the latest instance in a static field for those lookups.
 */
package com.torlevel.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.torlevel.sdk.util.ResourceUtil;

public class TestActivity extends Activity {
	private Button btn_test;
	public static Context paramContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		paramContext = this;
		setContentView(ResourceUtil.getLayoutId(paramContext, "activity_test"));
		
		btn_test = findViewById(ResourceUtil.getId(paramContext, "btn_test"));
		
		btn_test.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TestActivity.this.finish();
			}
		});
	}

}
