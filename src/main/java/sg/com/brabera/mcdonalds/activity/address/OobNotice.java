/*
 * Shows the activity_oob_notice layout and closes the screen when okBtnClick is invoked.
 */
package sg.com.brabera.mcdonalds.activity.address;

import android.os.Bundle;
import android.view.View;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.app.BaseActivity;

public class OobNotice extends BaseActivity {

	@Override
	protected void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.activity_oob_notice);
	}

	public void okBtnClick(View view) {
		finish();
	}

}
