/*
 * Binds a list of AddressInfo rows for an address book screen and tracks two separate kinds of
 * selection. A single checked row, selectedIndex, starts at the address whose type matches the
 * session's selected address and moves when a row's check box is tapped. A set of highlighted rows
 * lives in checkedStates and changes only through select, setSelected, deselect and
 * clearSelection. Each change calls notifyDataSetChanged so getView redraws check boxes, highlight
 * colours and the last-row buttons, while detail taps and long presses are passed to the
 * AddressAdapterListener.
 */
package sg.com.brabera.mcdonalds.activity.address;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.address.AddressFormatter;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;

/**
 * Adapter class extends @see ArrayAdapter
 * 
 */
@SuppressLint("UseSparseArrays")
public class AddressListAdapter extends ArrayAdapter<AddressInfo> {

	/**
	 * Listener for Adapter click events
	 */
	public interface AddressAdapterListener {
		public void onDetailClick(int index);

		/**
		 * Returning true tells Android the long press was consumed, and getView hands this value
		 * straight back from the row's long-click listener.
		 */
		public boolean onRowLongClick(int index); // return consumed
	}

	private List<AddressInfo> addresses;
	private int selectedIndex;
	/**
	 * Maps a row position to its highlight flag. A position set to false keeps its key, so it
	 * still counts for getSelectedPositions and isSelectionEmpty but not for isSelected or
	 * getSelectedCount.
	 */
	private HashMap<Integer, Boolean> checkedStates = new HashMap<Integer, Boolean>();
	private AddressAdapterListener listener;
	private LayoutInflater inflater;

	private Context context;

	public AddressListAdapter(Context context, List<AddressInfo> addresses, AddressAdapterListener listener) {
		super(context, 0, addresses);
		this.context = context;
		this.addresses = addresses;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.listener = listener;
		this.selectedIndex = 0;
		final AddressInfo selectedAddress = CustomerSession.getInstance().getSelectedAddress();
		if (selectedAddress != null) {

			// When several addresses share the selected address's type the loop keeps going, so
			// the last match wins. With no match, or no selected address in the session, the first
			// row stays checked.
			int size = addresses.size();
			for (int i = 0; i < size; i++) {
				if (addresses.get(i).getAddressType() == selectedAddress.getAddressType()) {
					this.selectedIndex = i;
				}
			}
		}
	}

	public void select(int position) {
		setSelected(position, true);
	}

	/**
	 * Stores the flag under the position rather than removing it, then redraws so getView applies
	 * the yellow or transparent background.
	 */
	public void setSelected(int position, boolean isSelected) {
		checkedStates.put(position, isSelected);
		notifyDataSetChanged();
	}

	public boolean isSelected(int position) {
		Boolean isSelected = checkedStates.get(position);
		return (isSelected == null) ? false : isSelected.booleanValue();
	}

	/**
	 * Returns the map's own key set, so it includes positions stored as false, and it stays tied
	 * to the old map once clearSelection swaps in a new one.
	 */
	public Set<Integer> getSelectedPositions() {
		return checkedStates.keySet();
	}

	public void deselect(int position) {
		checkedStates.remove(position);
		notifyDataSetChanged();
	}

	public void clearSelection() {
		checkedStates = new HashMap<Integer, Boolean>();
		notifyDataSetChanged();
	}

	public boolean isSelectionEmpty() {
		return checkedStates.isEmpty();
	}

	/**
	 * Counts only keys whose value is true; after select(0), select(2) and setSelected(3, false)
	 * the map holds three keys but this returns 2.
	 */
	public int getSelectedCount() {
		int count = 0;
		for (int index : checkedStates.keySet()) {
			if (isSelected(index)) {
				count++;
			}
		}
		return count;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled convertView still carries the text, colours, check state, listeners and
		// button visibility of the row it last showed, so every one of these is set again below
		// for this position.
		AddressInfo address = this.addresses.get(position);

		if (convertView == null) {
			convertView = (View) inflater.inflate(R.layout.activity_address_book_entry, null);
		}

		TextView textView_address = (TextView) convertView.findViewById(R.id.textView_address);
		textView_address.setText(AddressFormatter.getInstance().formatAddress(address));
		DebugLog.logDebug(getClass(), "~~~~~" + AddressFormatter.getInstance().formatAddress(address));

		if (isSelected(position)) {
			convertView.findViewById(R.id.address_group).setBackgroundColor(
					context.getResources().getColor(R.color.yellow_selection));
		} else {
			convertView.findViewById(R.id.address_group).setBackgroundColor(Color.TRANSPARENT);

		}

		// Only the row equal to selectedIndex is ticked, so at most one check box shows as
		// checked.
		if (selectedIndex == position) {
			((CheckBox) convertView.findViewById(R.id.order_address_checkbox)).setChecked(true);
		} else {
			((CheckBox) convertView.findViewById(R.id.order_address_checkbox)).setChecked(false);
		}

		convertView.findViewById(R.id.order_address_checkbox).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The position captured from this getView call becomes the checked row,
						// and redrawing the whole list unticks the row that was checked before.
						selectedIndex = position;
						AddressListAdapter.this.notifyDataSetChanged();

					}
				});

		convertView.findViewById(R.id.detail_indicator).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.onDetailClick(position);
			}
		});

		convertView.findViewById(R.id.row).setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				return listener.onRowLongClick(position);
			}
		});

		// Only the last row shows the next and add buttons; with five addresses that is position
		// 4, and a one-address list shows them on its single row.
		if (position == this.addresses.size() - 1) {
			convertView.findViewById(R.id.btnNext).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.btnAdd).setVisibility(View.VISIBLE);
		} else {
			convertView.findViewById(R.id.btnNext).setVisibility(View.GONE);
			convertView.findViewById(R.id.btnAdd).setVisibility(View.GONE);
		}

		return convertView;
	}

	@Override
	public boolean isEnabled(int position) {
		return true;
	}

	public int getAddressCount() {
		return this.addresses.size();
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

}
