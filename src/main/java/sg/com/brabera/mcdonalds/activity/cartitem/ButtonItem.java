/*
 * Builds a list row holding one button whose label is an upper-cased string resource and whose
 * taps go to a listener supplied by the caller. An optional text colour and background are
 * recorded by setters but applied only while the view is being created, so they must be set before
 * createContentView runs to have any effect. A flag passed to the constructor can zero the
 * button's bottom margin.
 */
package sg.com.brabera.mcdonalds.activity.cartitem;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.app.OptionListActivity;
import sg.com.brabera.mcdonalds.app.OptionListActivity.OptionItem;

public class ButtonItem extends OptionItem {
  /**
   * String resource id for the label; its text is upper-cased when shown, so the resource can be
   * in any case.
   */
  final int textResId;
  private int textColour;
  private int backgroundRes;
  final View.OnClickListener clickListener;
  /**
   * Flags telling createContentView whether textColour and backgroundRes were set, since their int
   * fields default to 0 and cannot mark "unset" by themselves.
   */
  private boolean hasTextColour;
  private boolean hasBackgroundRes;

  private boolean removeBottomMargin;

  public ButtonItem(OptionListActivity parentActivity, int textResId, View.OnClickListener listener) {
    this(parentActivity, textResId, listener, false);
  }

  public ButtonItem(OptionListActivity parentActivity, int textResId, View.OnClickListener listener, boolean removeBottomMargin) {
    super(parentActivity);
    clickListener = listener;
    this.textResId = textResId;

    hasTextColour = false;
    hasBackgroundRes = false;

    this.removeBottomMargin = removeBottomMargin;

    this.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
  }

  @Override
  public View createContentView(LayoutInflater inflater) {
    View contentView;
    contentView = inflater.inflate(LayoutIds.component_button, null);
      
    // The button gets the same listener that onClick forwards to, so a tap on the button and a tap
    // routed through the row both reach one handler.
    final Button button = (Button) contentView.findViewById(ViewIds.button_select);
    button.setOnClickListener(clickListener);
    button.setText(getActivity().getString(textResId).toUpperCase());

    if (hasTextColour) {
      button.setTextColor(textColour);
    }

    if (hasBackgroundRes) {
      button.setBackgroundResource(backgroundRes);
    }
    
    if (removeBottomMargin) {
    	// Edits the layout params the button got from the inflated layout; the cast needs its
    	// parent to give it margin-capable params.
    	ViewGroup.MarginLayoutParams mlp =
    			(ViewGroup.MarginLayoutParams) button.getLayoutParams();

    	mlp.bottomMargin = 0;
    }

    return contentView;
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
    public void onClick(View view) {

    clickListener.onClick(view);
  }

  /**
   * Only views created after this call use the colour; a button that is already inflated keeps its
   * old colour.
   */
  public void setTextColour(int textColour) {
    this.textColour = textColour;
    hasTextColour = true;
  }

  public void setBackgroundRes(int backgroundRes) {
    this.backgroundRes = backgroundRes;
    hasBackgroundRes = true;
  }
}
