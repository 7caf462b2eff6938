// Stand-in for AdWhirl's AdWhirlLayout: a plain banner slot view that holds no ad.
package com.adwhirl;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdWhirlLayout extends FrameLayout {
	public AdWhirlLayout(final Activity pActivity, final String pKey) {
		super(pActivity);
	}
}
