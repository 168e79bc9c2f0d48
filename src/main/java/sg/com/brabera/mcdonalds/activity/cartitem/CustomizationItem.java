/*
 * Shows one ingredient customization as a row reading "name - label" and lets the user change its
 * quantity. On a tap the catalog entry for the customization code is looked up: countable ones get
 * a number picker bounded by the info's minimum and maximum, and the others get a list of named
 * settings, one for each value in that range. Either dialog writes the picked value into the
 * quantity field and calls refresh, which rebuilds the row text; callers read the result back
 * through getQuantity.
 */
package sg.com.brabera.mcdonalds.activity.cartitem;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.simonvt.numberpicker.NumberPicker;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.address.MenuHelper;
import sg.com.brabera.mcdonalds.app.OptionListActivity;
import sg.com.brabera.mcdonalds.app.OptionListActivity.OptionItem;
import sg.com.brabera.mcdonalds.session.CatalogHolder;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.Customization;
import sg.com.brabera.wos.rests.v2.data.business.CustomizationInfo;

public class CustomizationItem extends OptionItem {
	private CustomizationInfo customization;
	/**
	 * Current quantity; it starts from the value given to the constructor or, when that is null,
	 * from the customization's default.
	 */
	private int quantity;
	private final String label;

	/**
	 * Null until createContentView runs, so refresh does nothing before then.
	 */
	private View rootView;

	public CustomizationItem(OptionListActivity parentActivity, String label,
			CustomizationInfo customization, Integer quantity) {
		super(parentActivity);
		this.customization = customization;
		if (quantity != null) {
			this.quantity = quantity;
		} else {
			this.quantity = customization.getDefaultQuantity();
		}
		this.label = label;
	}
	
	public CustomizationInfo getCustomization() {
		return customization;
	}
	
	public int getQuantity() {
		return quantity;
	}

	@Override
	public View createContentView(LayoutInflater inflater) {
		rootView = inflater.inflate(
				AppResourceIds.LayoutIds.component_customise_dimension, null);
		refresh();
		return rootView;
	}

	@Override
	public void refresh() {
		if (rootView != null) {
			// The catalog entry is looked up again on each call rather than cached.
			Customization cust = CatalogHolder.getActiveCatalog()
					.getCustomization(customization
							.getCustomizationCode());

			TextView description = (TextView) rootView
					.findViewById(AppResourceIds.ViewIds.dimenDesc);
			// Row text is the catalog name, " - ", then the helper's label built from the label,
			// code and current quantity.
			description.setText(cust.getName()
					+ " - "
					+ MenuHelper.getInstance().getCustomizationLabel(
							label, customization.getCustomizationCode(),
							quantity));
		}
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	/**
	 * Shows a number picker for countable customizations, otherwise a list of settings.
	 */
	@Override
	public void onClick(View view) {

		Customization cust = CatalogHolder.getActiveCatalog()
				.getCustomization(this.customization
						.getCustomizationCode());

		if (cust.getCountable()) {
			showQuantityPicker();
		} else {
			showOptionsDialog();
		}
	}

	private void showQuantityPicker() {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View dview = inflater.inflate(
				AppResourceIds.LayoutIds.dialog_number_picker, null);
		NumberPicker picker = (NumberPicker) dview
				.findViewById(AppResourceIds.ViewIds.numberPicker);
		// The picker's range runs from the info's minimum to its maximum, and the current quantity
		// is used as the starting value.
		picker.setMaxValue(customization.getMaxQuantity());
		picker.setMinValue(customization.getMinQuantity());
		picker.setValue(quantity);
		// With wrapping off, scrolling stops at the minimum and maximum instead of cycling round.
		picker.setWrapSelectorWheel(false);
		// Blocks focus on the picker's inner input, so the value changes only by scrolling and no
		// keyboard opens.
		picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

		Customization cust = CatalogHolder.getActiveCatalog()
				.getCustomization(this.customization
						.getCustomizationCode());

		AlertDialog.Builder dialog = DialogUtils.createDialogBuilder(getActivity(),
				AppResourceIds.Style.Dialog_Mcd)
				.setIcon(AppResourceIds.Drawable2.drawer_icon_mcdelivery)
				.setTitle(
						StringUtils.getFormattedString(
								AppResourceIds.StringIds.select_customizing_quantity,
								cust.getName()))
				.setPositiveButton(getActivity().getString(android.R.string.ok),
						new NumberPickerListener(picker))
				.setNegativeButton(getActivity().getString(android.R.string.cancel),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Cancel only dismisses the dialog and leaves quantity unchanged.
								dialog.dismiss();
							}
						});
		dialog.setView(dview);
		AlertDialog theAlertDialog = dialog.create();
		theAlertDialog.show();
	}

	private class NumberPickerListener implements
			DialogInterface.OnClickListener {

		final NumberPicker picker;

		NumberPickerListener(NumberPicker numberPicker) {
			this.picker = numberPicker;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// The picker's value is committed only when OK is pressed.
			quantity = picker.getValue();
			refresh();
		}
	}

	private void showOptionsDialog() {

		Customization cust = CatalogHolder.getActiveCatalog()
				.getCustomization(this.customization
						.getCustomizationCode());
		AlertDialog.Builder builder = DialogUtils.createDialogBuilder(getActivity(),
				AppResourceIds.Style.Dialog_Mcd);
		builder.setTitle(
				getActivity().getString(
						AppResourceIds.StringIds.select_customizing_setting,
						cust.getName()))
				.setIcon(AppResourceIds.Drawable2.drawer_icon_mcdelivery);

		int minQuantity = customization.getMinQuantity();
		int maxQuantity = customization.getMaxQuantity();
		int defaultQuantity = customization.getDefaultQuantity();

		// One entry for each value from minimum to maximum inclusive, for example minimum 0 and
		// maximum 3 give 4 entries.
		CharSequence[] items = new CharSequence[maxQuantity - minQuantity + 1];
		final int[] values = new int[items.length];

		for (int i = 0; i < items.length; i++) {
			values[i] = minQuantity + i;
			// Example: minimum 0, maximum 3, default 1 give None, Light, Regular, Extra; with
			// default 0 the value 2 reads Extra instead of Regular.
			switch (values[i]) {
			case 0:
				items[i] = getActivity().getString(
						AppResourceIds.StringIds.customization_none);
				break;
			case 1:
				items[i] = getActivity().getString(
						AppResourceIds.StringIds.customization_light);
				break;
			case 2:
				if (defaultQuantity == 0)
					items[i] = getActivity().getString(
							AppResourceIds.StringIds.customization_extra);
				else
					items[i] = getActivity().getString(
							AppResourceIds.StringIds.customization_regular);
				break;
			case 3:
				items[i] = getActivity().getString(
						AppResourceIds.StringIds.customization_extra);
				break;
			default:
				break;
			}
		}

		builder.setItems(items, new QuantityChoiceListener(values));
		DialogUtils.showDialogNoCancel(builder);
	}

	public class QuantityChoiceListener implements
			DialogInterface.OnClickListener {
		int[] values;

		public QuantityChoiceListener(int[] vals) {
			this.values = vals;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// which is the index of the tapped entry, mapped back through values; with minimum 1,
			// index 0 gives quantity 1.
			quantity = values[which];
			refresh();
		}
	}

}
