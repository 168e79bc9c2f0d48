/*
 * Exposes methods to JavaScript in the address entry WebView and uses the edit activity's
 * AddressEditState to gate each call. While the state is LOADING the page can fetch the iframe
 * URL, and building the init message moves the state to LOADED. In LOADED the page can fetch the
 * submit message, poll shouldSaveAddress, which turns UPDATE_REQUESTED back into LOADED once, and
 * push its result. A pushed result either sets ERROR or is converted to address fields and handed
 * to saveAddress. Calls made in other states return null or false or do nothing.
 */
package sg.com.brabera.mcdonalds.activity.address;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.util.List;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.activity.address.AddressEditActivity.AddressEditState;
import sg.com.brabera.mcdonalds.address.ApaConverter;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.PhoneCountryCode;
import sg.com.brabera.mcdonalds.util.DebugLog;
import sg.com.brabera.mcdonalds.util.JsonUtils;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.apa.data.ApaAddress;
import sg.com.brabera.wos.apa.data.ApaMessage;
import sg.com.brabera.wos.rests.v2.data.business.AddressField;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;

public class ApaBridge {

	/**
	 * May be null, in which case the init message is built without an address.
	 */
	final AddressInfo addressInfo;
	AddressEditActivity activity;

	ApaBridge(AddressEditActivity activity, AddressInfo addressInfo) {
		this.activity = activity;
		this.addressInfo = addressInfo;
	}

	@JavascriptInterface
	public boolean isSubmitButtonInFrame() {
		return false;
	}

	@JavascriptInterface
	@Deprecated
	public String getApaServiceEndpoint() {
		// Gives the same result as getApaIframeUrl for pages that still call this name.
		return getApaIframeUrl();
	}

	@JavascriptInterface
	public String getApaIframeUrl() {

		String result = null;

		// Outside LOADING this returns null, so the URL is only handed out during the initial
		// load.
		if (activity.getState() == AddressEditState.LOADING) {
			String apaIframeUrl = AppDataStore.getString(ConfigKey.apa_mobile_iframe_url);

			DebugLog.logDebug(ApaBridge.class, "APA iframeURL = " + apaIframeUrl);

			// Every "<LANG>" in the configured URL becomes the device language code; a template
			// ending "lang=<LANG>" on an English device gives "lang=en". replaceAll reads the
			// pattern as a regex, but the angle brackets have no special meaning there, so it
			// matches literally.
			result = apaIframeUrl.replaceAll("<LANG>", LocaleHelper.getDeviceLocale().getLanguage());
			DebugLog.logDebug(getClass(), "apa_url:" + result + " locale:"
					+ LocaleHelper.getDeviceLocale().getLanguage());

			// For the Lebanon market a flag is appended starting with "&", so the configured URL
			// is expected to already carry a query string.
			if ((PhoneCountryCode) CommonUtil.findEnumByCode(PhoneCountryCode.class,
					AppDataStore.getInteger(ConfigKey.market_id)) == PhoneCountryCode.LEBANON) {
				result = result + "&isPhoneEnabled=true";
			}
		}

		return result;
	}

	@JavascriptInterface
	public String getInitApaFrameJsonMessage() throws JsonProcessingException {
		String apaMessage = null;

		// Any state not listed here returns null without touching the progress bar.
		if (activity.getState() == AddressEditState.LOADING
				|| activity.getState() == AddressEditState.SAVING
				|| activity.getState() == AddressEditState.ERROR
				|| activity.getState() == AddressEditState.LOADED) {

			try {
				if (activity != null) {
					// JavaScript interface methods run off the main thread, so hiding the progress
					// bar is posted to the main looper rather than done here.
					new Handler(Looper.getMainLooper()).post(new Runnable() {

						@Override
						public void run() {
							activity.findViewById(R.id.progressBar).setVisibility(View.GONE);
						}
					});
				}
				ApaConverter converter = ApaConverter.getInstance();
				String message;
				if (addressInfo != null) {
					// Both branches build message code 1; the address is converted to an
					// ApaAddress only when one is present.
					message = converter.buildApaMessage(1, converter.toApaAddress(addressInfo));
				}

				else {
					message = converter.buildApaMessage(1, null);
				}

				DebugLog.logDebug(ApaBridge.class, "Message to APA: " + message);

				// The state becomes LOADED only after the message is built; if building throws,
				// the exception is logged, the state is left unchanged and null is returned.
				activity.setState(AddressEditState.LOADED);
				apaMessage = message;
			} catch (Exception ex) {
				DebugLog.logErrorWithCause(ApaBridge.class, "Error", ex);
			}
		}
		return apaMessage;
	}

	@JavascriptInterface
	public String getApaSubmitJsonMessage() throws JsonProcessingException {
		if (activity.getState() == AddressEditState.LOADED) {
			// Builds a code 5 message with no address body, handed out only in LOADED.
			return ApaConverter.getInstance().buildApaMessage(5, null);
		}
		return null;
	}

	@JavascriptInterface
	public synchronized boolean shouldSaveAddress() {
		boolean result = false;
		if (activity.getState() == AddressEditState.UPDATE_REQUESTED) {
			activity.setState(AddressEditState.LOADED);
			result = true;
		}
		return result;
	}

	@JavascriptInterface
	public void pushApaJsonMessage(String rawJson) throws JsonParseException, JsonMappingException,
			IOException {
		if (activity.getState() == AddressEditState.LOADED) {
			ApaMessage apaResponse = JsonUtils.fromJson(rawJson, ApaMessage.class);

			// Any result code other than 1 shows the error_apa_address text, if it can be looked
			// up, and sets ERROR, which blocks further pushes because they are only accepted in
			// LOADED.
			if (apaResponse.getResultCode().intValue() != 1) {

				try {
					String errorMsg = StringUtils.getStringByName("error_apa_address");
					Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
					// the error state is set below even when the message cannot be shown
				}

				activity.setState(AddressEditState.ERROR);
				return;
			}

			// The body is a second JSON string parsed into an ApaAddress; its address elements
			// become AddressField entries that are saved together with the stores list from the
			// same response.
			ApaAddress apaAddress = JsonUtils.fromJson(apaResponse.getBody(), ApaAddress.class);
			List<AddressField> addressFields = ApaConverter.getInstance().toAddressFields(
					apaAddress.getAddressElements());
			activity.saveAddress(addressFields, apaAddress.getStores());
		}
	}
}
