/*
 * Manages favourite orders through FavouriteOrderApi and keeps FavouriteOrderStore as a local
 * cache of the list. getFavourites fills the cache on first use. Deletes and renames patch the
 * cached entries once the server call succeeds, while saving clears the cache so the next
 * getFavourites fetches the list again. Store, day part, pickup time and cart all come from
 * OrderState.
 */
package sg.com.brabera.mcdonalds.address;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import sg.com.brabera.mcdonalds.api.FavouriteOrderApi;
import sg.com.brabera.mcdonalds.api.ServiceException;
import sg.com.brabera.mcdonalds.session.FavouriteOrderStore;
import sg.com.brabera.mcdonalds.session.OrderState;
import sg.com.brabera.wos.rests.v2.data.business.FavouriteOrder;
import sg.com.brabera.wos.rests.v2.data.business.ShoppingCart;

public class FavouriteOrderFacade {

	/**
	 * Each id is deleted on the server and then from the cache before the next one, so a
	 * ServiceException partway through leaves the earlier ids already removed in both places. A
	 * null cache skips local removal. Only the first matching entry per id is removed, compared by
	 * long value.
	 */
	public static void deleteFavourites(Long... favouriteIds) throws ServiceException {
		List<FavouriteOrder> orders = FavouriteOrderStore.getInstance().getFavouriteOrders();
		for (Long favouriteId : favouriteIds) {
			FavouriteOrderApi.deleteFavouriteOrder(favouriteId);
			if (orders == null) {
				continue;
			}
			Iterator<FavouriteOrder> iter = orders.iterator();
			while (iter.hasNext()) {
				if (iter.next().getFavouriteOrderId().longValue() == favouriteId.longValue()) {
					iter.remove();
					break;
				}
			}
		}
	}

	public static void saveFavourite(String name, String privilegePurchaseToken) throws ServiceException {
		FavouriteOrder order = buildFavouriteFromCart(name);
		FavouriteOrderApi.addFavouriteOrder(OrderState.getInstance().getStoreInfo().getStoreNumber(), order, privilegePurchaseToken);
		// The cache is cleared rather than appended to, so the next getFavourites fetches a list
		// that includes the new entry.
		FavouriteOrderStore.getInstance().setFavouriteOrders((List<FavouriteOrder>) null); // clear local cached list
	}

	public static FavouriteOrder buildFavouriteFromCart(String name) {
		ShoppingCart cart = OrderState.getInstance().getPendingCart();
		FavouriteOrder order = new FavouriteOrder();
		order.setDayPart(CartOrderService.getInstance().getDayPart());
		order.setFavouriteCart(cart);
		order.setName(name);
		return order;
	}

	public static List<FavouriteOrder> getFavourites() throws ServiceException {
		// Store number, day part and pickup time are read before the cache check, so OrderState
		// must hold store info and a pickup time even when the cached list is returned.
		String storeNo = OrderState.getInstance().getStoreInfo().getStoreNumber();
		String dayPart = OrderState.getInstance().getStoreInfo().getStoreDayPart().toString();
		Date pickupTime = OrderState.getInstance().getPickupTime().getTime();

		if (FavouriteOrderStore.getInstance().getFavouriteOrders() == null) {
			List<FavouriteOrder> orders = FavouriteOrderApi.getFavouriteOrders2(storeNo, dayPart, pickupTime);
			FavouriteOrderStore.getInstance().setFavouriteOrders(orders);
		}
		return FavouriteOrderStore.getInstance().getFavouriteOrders();
	}

	/**
	 * Sends a new FavouriteOrder carrying the cached day part, cart and id with the new name, and
	 * renames the cached entry only after the update call returns. The id must be present in the
	 * store.
	 */
	public static void renameFavourite(Long favouriteOrderId, String newName) throws Exception {
		FavouriteOrder order = FavouriteOrderStore.getInstance().getFavouriteOrder(favouriteOrderId);

		FavouriteOrder orderUpdate = new FavouriteOrder();
		orderUpdate.setDayPart(order.getDayPart());
		orderUpdate.setFavouriteCart(order.getFavouriteCart());
		orderUpdate.setFavouriteOrderId(order.getFavouriteOrderId());
		orderUpdate.setName(newName);

		FavouriteOrderApi.updateFavouriteOrder(orderUpdate);

		FavouriteOrderStore.getInstance().getFavouriteOrder(order.getFavouriteOrderId()).setName(newName);
	}

}
