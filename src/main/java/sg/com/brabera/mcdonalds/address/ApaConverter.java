/*
 * Converts address data between the REST business model (AddressField with AddressAlias entries)
 * and the APA model (ApaAddressElement with ApaAddressElementAlias values), and wraps any payload
 * in a serialized ApaMessage envelope. toAddressFields and toApaElements mirror each other,
 * copying field by field into newly built lists, and toApaAddress wraps the second in an
 * ApaAddress. The single shared instance holds no state, so calls need no particular order.
 */
package sg.com.brabera.mcdonalds.address;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.ArrayList;
import java.util.List;

import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.ConfigReader;
import sg.com.brabera.mcdonalds.util.ConfigReader.ApplicationConstants;
import sg.com.brabera.mcdonalds.util.JsonUtils;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.wos.apa.data.ApaAddress;
import sg.com.brabera.wos.apa.data.ApaAddress.ApaAddressElement;
import sg.com.brabera.wos.apa.data.ApaAddress.ApaAddressElementAlias;
import sg.com.brabera.wos.apa.data.ApaMessage;
import sg.com.brabera.wos.rests.v2.data.business.AddressAlias;
import sg.com.brabera.wos.rests.v2.data.business.AddressField;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;

/**
 * Utility class for converting REST business objects to APA DTOs and vice-versa.
 */
public class ApaConverter {

	/**
	 * Created eagerly when the class loads; the private constructor keeps this the only instance.
	 */
	private static ApaConverter instance = new ApaConverter();

	private ApaConverter() {
	}

	public static ApaConverter getInstance() {
		return instance;
	}

	/**
	 * Builds one AddressField per element, in input order. The element type code becomes the field
	 * code, and each alias keeps its type code as the alias code and its text as the value, so an
	 * element with two aliases yields a field with two aliases.
	 */
	public List<AddressField> toAddressFields(List<ApaAddressElement> elements) {
		List<AddressField> result = new ArrayList<AddressField>();

		for (ApaAddressElement element : elements) {
			AddressField field = new AddressField();
			field.setAddressFieldCode(element.getTypeCode());

			List<AddressAlias> aliases = new ArrayList<AddressAlias>();
			for (ApaAddressElementAlias apaAliase : element.getValues()) {
				AddressAlias alias = new AddressAlias();
				alias.setAliasCode(apaAliase.getTypeCode());
				alias.setValue(apaAliase.getAlias());
				aliases.add(alias);
			}

			field.setAliases(aliases);
			result.add(field);
		}

		return result;
	}

	/**
	 * Only the address fields are carried over; nothing else in addressInfo reaches the
	 * ApaAddress.
	 */
	public ApaAddress toApaAddress(AddressInfo addressInfo) {
		ApaAddress apaAddress = new ApaAddress();
		apaAddress.setAddressElements(toApaElements(addressInfo.getAddressFields()));
		return apaAddress;
	}

	/**
	 * Inverse of toAddressFields: the field code becomes the element type code, the alias code
	 * becomes the alias type code, and the alias value becomes the alias text, with order
	 * preserved.
	 */
	public List<ApaAddressElement> toApaElements(List<AddressField> addressFields) {
		List<ApaAddressElement> result = new ArrayList<ApaAddress.ApaAddressElement>();
		for (AddressField field : addressFields) {
			ApaAddressElement apaElem = new ApaAddressElement();
			apaElem.setTypeCode(field.getAddressFieldCode());
			List<ApaAddressElementAlias> apaAliases = new ArrayList<ApaAddress.ApaAddressElementAlias>();
			for (AddressAlias alias : field.getAliases()) {
				ApaAddressElementAlias apaAlias = new ApaAddressElementAlias();
				apaAlias.setTypeCode(alias.getAliasCode());
				apaAlias.setAlias(alias.getValue());
				apaAliases.add(apaAlias);
			}
			apaElem.setValues(apaAliases);
			result.add(apaElem);
		}

		return result;
	}

	/**
	 * The payload is serialized on its own and that JSON text is set as the body, then the whole
	 * envelope is serialized again; a null message leaves the body unset. The request ID is fixed
	 * at -1 and the delivery time is cleared. Market code, application and language are read from
	 * app data, config and the current locale each time this is called.
	 */
	public String buildApaMessage(int messageType, Object message) throws JsonProcessingException {
		ApaMessage apaMessage = new ApaMessage();
		apaMessage.setRequestID(-1);
		apaMessage.setMessageType(messageType);
		if (message != null) {
			apaMessage.setBody(JsonUtils.toJson(message));
		}
		apaMessage.setDeliveryTime(null);
		apaMessage.setExternalMarketCode(AppDataStore.getString(ConfigKey.default_country));
		apaMessage.setApplication(ConfigReader.getProperty(ApplicationConstants.apa_application));
		apaMessage.setLanguage(LocaleHelper.getLocaleCode());
		return JsonUtils.toJson(apaMessage);
	}
}
