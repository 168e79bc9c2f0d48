/*
 * Binds each TrackOrderInfo to a track_order_list_item row showing its number, an upper-cased
 * title, the formatted expected delivery time, and a localized status text coloured by status. The
 * list is both passed to the ArrayAdapter superclass, which counts the rows, and kept in a field
 * that getView reads by position; a null entry skips binding and returns convertView as passed.
 */
package sg.com.brabera.mcdonalds.activity.trackorder;

import android.content.Context;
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
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.TrackOrderInfo;

public class TrackOrderListAdapter extends ArrayAdapter<TrackOrderInfo> {

	private LayoutInflater inflater;
	private List<TrackOrderInfo> orders;
	private Context context;

	public TrackOrderListAdapter(Context context, List<TrackOrderInfo> orders) {
		super(context, 0, orders);
		this.orders = orders;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TrackOrderInfo order = orders.get(position);

		if (order != null) {

			if (convertView == null) {
				convertView = inflater.inflate(AppResourceIds.LayoutIds.track_order_list_item, null);
			}
			TextView tv = (TextView) convertView.findViewById(AppResourceIds.ViewIds.track_order_order_number);
			tv.setText(order.getOrderNumber());

			TextView trackOrderDate = (TextView) convertView.findViewById(AppResourceIds.ViewIds.track_order_order_date_time);
			TextView trackOrderOrderTitle = (TextView) convertView.findViewById(AppResourceIds.ViewIds.track_order_order_title);
			// Upper-cases the title view's current text with the English locale, so the device
			// language does not change the result and repeating it on recycled rows is harmless.
			trackOrderOrderTitle.setText(trackOrderOrderTitle.getText().toString().toUpperCase(Locale.ENGLISH));
			// A parse or format failure is only logged, leaving the date view with its previous
			// text, possibly from an earlier order on a recycled row.
			try {
				Date date = DateUtils2.parseIsoDate(order.getExpectedDeliveryTime());
				String strDate = DateUtils2.formatDate(date);

				trackOrderDate.setText(strDate);
			} catch (Exception e) {
				DebugLog.logError(getClass(), "Invalid date :" + order.getExpectedDeliveryTime());
			}

			tv = (TextView) convertView.findViewById(AppResourceIds.ViewIds.track_order_order_status);
			// CommonUtil.orderStatusResId maps the numeric status to a string resource id, which
			// is then resolved against the adapter's context.
			String orderStatus = StringUtils.getStringFromContext(context, CommonUtil.orderStatusResId(order.getOrderStatus()));
			tv.setText(orderStatus);
			// Both branches set a colour so a recycled row never keeps the cancelled colour of an
			// earlier order; any status other than cancelled gets dark gold.
			if (order.getOrderStatus().intValue() == CommonUtil.OrderStatus.ORDER_STATUS_CANCELLED.getCode()) {
				tv.setTextColor(context.getResources().getColor(AppResourceIds.Color2.recent_order_status_cancelled_colour));
			}else {
				tv.setTextColor(context.getResources().getColor(AppResourceIds.Color2.dark_gold));
			}
		}

		return convertView;
	}

}
