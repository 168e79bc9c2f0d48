/*
 * Spinner that also calls its OnItemSelectedListener when setSelection is given the position
 * already selected, which the base Spinner does not report.
 */
package sg.com.brabera.mcdonalds.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class CustomSpinner extends Spinner {

	public CustomSpinner(Context theContext) {
	    super(theContext);
	  }
	 
	public  CustomSpinner(Context theContext, int mode) {
	    super(theContext, mode);
	}

	public CustomSpinner(Context theContext, AttributeSet attrs) {
	    super(theContext, attrs);
	}
	
	public CustomSpinner(Context theContext, AttributeSet attrs, int theThemeResId) {
	    super(theContext, attrs, theThemeResId);
	  }
	 
	public CustomSpinner(Context theContext, AttributeSet attrs, int theThemeResId, int mode) {
	    super(theContext, attrs, theThemeResId, mode);
	}
	 
	@Override
	public void setSelection(int thePosition) {
	    // Compared before super.setSelection, since afterwards the positions would always match;
	    // for example, selecting 2 while 2 is shown calls the listener once, from here.
	    boolean sameSelected = thePosition == getSelectedItemPosition();
	    super.setSelection(thePosition);
	    // Only when the same position is selected again; the platform reports real changes itself.
	    if (sameSelected) {
	      if (getOnItemSelectedListener() != null) {
	        getOnItemSelectedListener().onItemSelected(
	          this, getSelectedView(), thePosition, getSelectedItemId());
	      }
	    }
	  }
	  
}
