/*
 * An ArrayAdapter of Locale items whose closed view and drop-down rows both pass through label.
 * label replaces the default text, which comes from the Locale's toString, with a readable
 * language name. Callers read the chosen Locale back from the spinner's selected item.
 */
package sg.com.brabera.mcdonalds.activity.preferences;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import sg.com.brabera.mcdonalds.AppResourceIds.LayoutIds;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.StringUtils;

/**
 * Spinner adapter over the market's supported languages. Each entry is a Locale (the selected
 * item is read back as one) shown by its language label ("language_en" ...), or by the
 * language's own name when the app has no label for it.
 */
public class LocaleAdapter extends ArrayAdapter<Locale> {

    public LocaleAdapter(Context context, List<Locale> locales) {
        super(context, LayoutIds.simple_spinner_item, locales);
        setDropDownViewResource(LayoutIds.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return label(super.getView(position, convertView, parent), getItem(position));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return label(super.getDropDownView(position, convertView, parent), getItem(position));
    }

    private View label(View view, Locale locale) {
        // Rows that are not a TextView, or a null item, keep the default text.
        if (view instanceof TextView && locale != null) {
            TextView text = (TextView) view;
            String label = LocaleHelper.getLanguageLabel(locale);
            if (StringUtils.isBlankString(label)) {
                // As a fallback the language names itself, for example Locale.FRENCH gives
                // "français".
                label = locale.getDisplayLanguage(locale);
            }
            text.setText(label);
        }
        return view;
    }
}
