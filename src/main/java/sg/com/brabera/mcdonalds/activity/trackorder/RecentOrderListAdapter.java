/*
 * Binds each RecentOrder to a recent_order_list_item row showing its number, an upper-cased title,
 * the formatted delivery time and the delivery address. Each row's details button clears the
 * stored last order number and opens RecentOrderDetailsActivity with the order's number, delivery
 * time and address as extras. The same list goes both to the ArrayAdapter superclass, which counts
 * the rows, and to a field that getView reads by position.
 */
package sg.com.brabera.mcdonalds.activity.trackorder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import sg.com.brabera.mcdonalds.AppResourceIds;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.DateUtils2;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.PrefsStore;
import sg.com.brabera.wos.rests.v2.data.business.RecentOrder;

public class RecentOrderListAdapter extends ArrayAdapter<RecentOrder> {

	private LayoutInflater inflater;
	private List<RecentOrder> recentOrders;
	private Context context;

	public RecentOrderListAdapter(Context context, List<RecentOrder> recentOrders) {
		// Resource id 0 is passed because getView inflates its own layout and never relies on the
		// superclass's view creation.
		super(context, 0, recentOrders);
		this.recentOrders = recentOrders;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final RecentOrder order = recentOrders.get(position);

		// A null entry skips all binding and returns convertView exactly as it was passed in.
		if (order != null) {

			if (convertView == null) {
				convertView = inflater.inflate(AppResourceIds.LayoutIds.recent_order_list_item, null);
			}

			TextView tv = (TextView) convertView.findViewById(AppResourceIds.ViewIds.recent_order_order_number);
			tv.setText(order.getOrderNumber());

			TextView recentOrderOrderTitle = (TextView) convertView
					.findViewById(AppResourceIds.ViewIds.recent_order_order_title);

			// Re-reads the title view's own text and upper-cases it with the English locale, so
			// the result does not depend on the device language; on a recycled row the text is
			// already upper case and stays so.
			recentOrderOrderTitle.setText(recentOrderOrderTitle.getText().toString().toUpperCase(Locale.ENGLISH));

			// A parse or format failure is only logged; the date view keeps its old text, which on
			// a recycled row belongs to an earlier order.
			try {
				Date date = DateUtils2.parseIsoDate(order.getOrderDeliveryTime());
				String strDate = DateUtils2.formatDate(date);

				tv = (TextView) convertView.findViewById(AppResourceIds.ViewIds.recent_order_date_time);
				tv.setText(strDate);
			} catch (Exception e) {
				DebugLog.logError(getClass(), "Invalid date :" + order.getOrderDeliveryTime());
			}

			tv = (TextView) convertView.findViewById(AppResourceIds.ViewIds.recent_order_order_addr);
			tv.setText(order.getDeliveryAddressStr());

			View button = convertView.findViewById(AppResourceIds.ViewIds.recent_order_detail_btn);
			button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// TrackOrderActivity reads this key when Up is pressed to choose between
					// finishing and opening the home screen.
					PrefsStore.setEncryptedPref(PrefsStore.PrefKey.last_order_number, null);
					Intent intent = new Intent(context, RecentOrderDetailsActivity.class);
					intent.putExtra(CommonUtil.IntentKey.ORDER_NUMBER.name(), order.getOrderNumber());
					intent.putExtra(CommonUtil.IntentKey.ESTIMATED_DELIVERY_DATETIME.name(), order.getOrderDeliveryTime());
					// Unlike the two enum-named keys above, this key is a plain literal, so the
					// details screen has to read it under the same string.
					intent.putExtra("ORDER_ADDR", order.getDeliveryAddressStr());
					context.startActivity(intent);
				}
			});
		}

		return convertView;
	}

}
