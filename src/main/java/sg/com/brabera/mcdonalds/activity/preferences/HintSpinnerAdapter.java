/*
 * An ArrayAdapter of strings for a spinner whose entry 0 acts as a hint rather than a choice. In
 * the closed spinner, position 0 is drawn with the TextView's hint colours and every other
 * position with the row's own colours, which are cached in the view's tag. The drop-down disables
 * position 0 and can add the theme's single-choice indicator. The enabled state comes from one
 * place, isEnabled, so the closed view and the list agree.
 */
package sg.com.brabera.mcdonalds.activity.preferences;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import java.util.List;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;

/**
 * Spinner adapter whose first entry is a hint ("Title", "Gender", "Subject"...) rather than a
 * choice: it is shown in the hint colour while nothing has been picked and cannot be picked from
 * the list. The list rows can show a check mark next to the selected entry.
 */
public class HintSpinnerAdapter extends ArrayAdapter<String> {

    /**
     * The options list must therefore put the hint first.
     */
    private static final int HINT_POSITION = 0;

    /**
     * False by default, so rows show no check mark until it is enabled.
     */
    private boolean checkmarkEnabled;

    public HintSpinnerAdapter(Context context, List<String> options) {
        super(context, LayoutIds.simple_spinner_item, options);
        setDropDownViewResource(LayoutIds.simple_spinner_dropdown_item);
    }

    /**
     * Shows or hides the check mark beside the selected row of the open list; takes effect the
     * next time the list is shown.
     */
    public void setCheckmarkEnabled(boolean checkmarkEnabled) {
        this.checkmarkEnabled = checkmarkEnabled;
        // notifyDataSetChanged makes the attached spinner rebuild its rows with the new setting.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // The row's own colours are kept with the row, since a recycled row may last have
            // shown the hint.
            ColorStateList normal = (ColorStateList) text.getTag();
            // The tag holds the row's own ColorStateList, captured the first time the view is
            // seen, so nothing else may use this view's tag.
            if (normal == null) {
                normal = text.getTextColors();
                text.setTag(normal);
            }
            // The hint keeps the field's hint colour so it does not read as an answer.
            text.setTextColor(position == HINT_POSITION ? text.getHintTextColors() : normal);
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        if (view instanceof CheckedTextView) {
            ((CheckedTextView) view).setCheckMarkDrawable(checkmarkEnabled ? checkMark() : null);
        }
        // The row is drawn disabled as well as made unselectable, so the hint looks inactive in
        // the list.
        view.setEnabled(isEnabled(position));
        return view;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list consult isEnabled for each position.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != HINT_POSITION;
    }

    /**
     * The platform's single-choice indicator of the current theme.
     */
    private Drawable checkMark() {
        // The TypedArray is recycled in finally, even if reading the drawable throws.
        TypedArray attributes = getContext().obtainStyledAttributes(
                new int[]{android.R.attr.listChoiceIndicatorSingle});
        try {
            return attributes.getDrawable(0);
        } finally {
            attributes.recycle();
        }
    }
}
