/*
 * Turns a structured address into one display string laid out for the market set in the app data
 * store. formatAddress reads the market id and hands the address to a single per-market method.
 * Each of those methods writes fields in a fixed order through appendField, which looks up each
 * value with getAddressValue and leaves out blank fields. getAddressValue picks one alias of a
 * field's value using the alias type that the constructor works out from stored settings and the
 * device language. getInstance keeps one shared formatter and builds a new one whenever the device
 * locale differs from the locale the cached one was built with.
 */
package sg.com.brabera.mcdonalds.address;

import java.util.List;
import java.util.Locale;

import sg.com.brabera.mcdonalds.AppResourceIds.StringIds;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.util.CommonUtil;
import sg.com.brabera.mcdonalds.util.LocaleHelper;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.AddressAlias;
import sg.com.brabera.wos.rests.v2.data.business.AddressField;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;

/**
 * Holds an alias type and a locale that are both fixed at construction. getInstance replaces the
 * cached instance only when the locale changes, so stored alias settings changed later take effect
 * only after a locale change or when a new instance is built directly.
 */
public class AddressFormatter
{
	/**
	 * Separator used between fields by most layouts. A field followed by it leaves a trailing
	 * space when it is the last field present.
	 */
	private final static String SPACE = " ";
	//Singleton instance
	private static AddressFormatter instance;
	/**
	 * Device locale at construction time. getInstance compares it with the current locale to
	 * decide whether this instance is stale.
	 */
	private final Locale locale;
	/**
	 * Alias code that getAddressValue looks for when a field has more than one alias. It cannot
	 * change for the life of the instance.
	 */
	private final int aliasType;

	/**
	 * Returns the cached formatter, or builds a new one first when none exists or the device
	 * language has changed since the cached one was made.
	 */
	public static AddressFormatter getInstance()
	{
		// The locale is read on every call, so a language switch is noticed the next time a
		// formatter is requested.
		Locale currentLocale = LocaleHelper.getDeviceLocale();
		// Example: an instance built under English is requested after the device switches to
		// Chinese. The locales differ, so a new formatter recomputes aliasType for Chinese.
		if (instance == null || !currentLocale.equals(instance.locale))
			instance = new AddressFormatter();
		return instance;
	}

	/**
	 * Works out aliasType from three stored settings and the device locale. Missing numbers count
	 * as 0 and a missing language counts as an empty string.
	 */
	public AddressFormatter()
	{
		Integer defaultAliasType = AppDataStore.getInteger(CommonUtil.ConfigKey.default_alias_type);
		// These defaults let the Integer values unbox safely in the comparison below when the
		// store has no entry.
		if (defaultAliasType == null)
			defaultAliasType = 0;
		Integer supportedAliasType = AppDataStore.getInteger(CommonUtil.ConfigKey.supported_alias_type);
		if (supportedAliasType == null)
			supportedAliasType = 0;
		String defaultLang = AppDataStore.getString(CommonUtil.ConfigKey.default_alias_type_lang);
		if (defaultLang == null)
			defaultLang = "";
		// Kept in the field so that getInstance can later detect a locale change.
		locale = LocaleHelper.getDeviceLocale();
		// The supported alias type is used only when it is positive and the device language
		// differs from the language tied to the default alias type. Example: with default 1,
		// supported 2 and default language "en", a "zh" device gives 2 and an "en" device gives 1.
		// With supported 0 the result is always the default.
		if (supportedAliasType > 0 && !defaultLang.equals(locale.getLanguage()))
			aliasType = supportedAliasType;
		else
			aliasType = defaultAliasType;
	}

	/**
	 * Returns the chosen alias value of the first field with the requested code that yields one.
	 * Returns null when addressInfo is null, when no field has that code, or when no alias fits.
	 */
	public String getAddressValue(AddressInfo addressInfo, CommonUtil.AddressField2 field)
	{
		//Find the value of the given field, preferring the alias of the configured alias type
		if (addressInfo != null)
		{
			// Fields are scanned in list order. A field whose aliases are null or empty is skipped
			// even if its code matches.
			for (AddressField addressField : addressInfo.getAddressFields())
			{
				if (field.getCode() == addressField.getAddressFieldCode() && addressField.getAliases() != null && !addressField.getAliases().isEmpty())
				{
					List<AddressAlias> aliasesList = addressField.getAliases();
					// A lone alias is returned whatever its alias code, so aliasType matters only
					// when a field has several aliases.
					if (aliasesList.size() == 1)
					{
						return aliasesList.get(0).getValue();
					}
					else
					{
						// With several aliases, the first one whose code equals aliasType wins. If
						// none matches, the scan moves on to later fields and does not fall back
						// to any other alias.
						for (AddressAlias aliasObj : aliasesList)
						{
							if (aliasObj.getAliasCode() == aliasType)
							{
								return aliasObj.getValue();
							}
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Chooses the layout from the stored market id. A market value that matches none of the
	 * branches returns null, so callers must handle a null result.
	 */
	public String formatAddress(AddressInfo addressInfo)
	{
		// The market is read on each call, so a changed market setting takes effect without a new
		// formatter, unlike the alias type.
		CommonUtil.PhoneCountryCode currentMarket = CommonUtil.findEnumByCode(CommonUtil.PhoneCountryCode.class, AppDataStore.getInteger(CommonUtil.ConfigKey.market_id));
		if (currentMarket == CommonUtil.PhoneCountryCode.HONGKONG)
		{
			return formatHongKong(addressInfo);
		}
		else if (currentMarket == CommonUtil.PhoneCountryCode.MALAYSIA)
		{
			return formatMalaysia(addressInfo);
		}
		else if (currentMarket == CommonUtil.PhoneCountryCode.SINGAPORE)
		{
			return formatSingapore(addressInfo);
		}
		else if (currentMarket == CommonUtil.PhoneCountryCode.CHINA)
		{
			return formatChina(addressInfo);
		}
		else if (currentMarket == CommonUtil.PhoneCountryCode.JAPAN)
		{
			return formatJapan(addressInfo);
		}
		else if (currentMarket == CommonUtil.PhoneCountryCode.TAIWAN)
		{
			return formatTaiwan(addressInfo);
		}
		else if (currentMarket == CommonUtil.PhoneCountryCode.UAE)
		{
			return formatUae(addressInfo);
		}
		else if (currentMarket == CommonUtil.PhoneCountryCode.DELHI)
		{
			return formatDelhi(addressInfo);
		}
		else if (currentMarket == CommonUtil.PhoneCountryCode.BAHRAIN)
		{
			return formatBahrain(addressInfo);
		}
		else if (currentMarket == CommonUtil.PhoneCountryCode.JORDAN)
		{
			return formatJordan(addressInfo);
		}
		else if (currentMarket == CommonUtil.PhoneCountryCode.KOREA)
		{
			return formatKorea(addressInfo);
		}
		else if (currentMarket == CommonUtil.PhoneCountryCode.KUWAIT)
		{
			return formatKuwait(addressInfo);
		}
		else if (currentMarket == CommonUtil.PhoneCountryCode.RIYADH)
		{
			return formatRiyadh(addressInfo);
		}
		else if (currentMarket == CommonUtil.PhoneCountryCode.JEDDAH)
		{
			return formatJeddah(addressInfo);
		}
		else if (currentMarket == CommonUtil.PhoneCountryCode.PAKISTAN)
		{
			return formatPakistan(addressInfo);
		}
		else if (currentMarket == CommonUtil.PhoneCountryCode.SOUTH_AFRICA)
		{
			return formatSouthAfrica(addressInfo);
		}
		else if (currentMarket == CommonUtil.PhoneCountryCode.INDONESIA)
		{
			return formatIndonesia(addressInfo);
		}
		else if (currentMarket == CommonUtil.PhoneCountryCode.QATAR)
		{
			return formatQatar(addressInfo);
		}
		else if (currentMarket == CommonUtil.PhoneCountryCode.SRI_LANKA)
		{
			return formatSriLanka(addressInfo);
		}
		else if (currentMarket == CommonUtil.PhoneCountryCode.LEBANON)
		{
			return formatLebanon(addressInfo);
		}
		else if (currentMarket == CommonUtil.PhoneCountryCode.VIETNAM)
		{
			return formatVietnam(addressInfo);
		}
		else if (currentMarket == CommonUtil.PhoneCountryCode.CYPRUS)
		{
			return formatCyprus(addressInfo);
		}
		else if (currentMarket == CommonUtil.PhoneCountryCode.EGYPT)
		{
			return formatEgypt(addressInfo);
		}
		return null;
	}
	
	/**
	 * Hong Kong: {Area} {District} {StreetType} {Street} {Housenumber} {Garden} {Building}{Block}{Level}{Unit} {Company} {OneLineAddress}
	 */
	private String formatHongKong(AddressInfo addressInfo)
	{
		// Every field except the one-line address ends with a space, so the result keeps a
		// trailing space whenever the one-line address is absent.
		StringBuffer buffer = new StringBuffer();
		appendField(buffer, addressInfo, CommonUtil.AddressField2.AREA, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.DISTRICT, null, SPACE);
		
		// The street is read directly so that the street type is written only when a street
		// exists. A street type without a street is dropped.
		String street = getAddressValue(addressInfo, CommonUtil.AddressField2.STREET);
		if (!StringUtils.isBlankString(street))
		{
			appendField(buffer, addressInfo, CommonUtil.AddressField2.STREETTYPE, null, SPACE);
			// Unlike values written through appendField, the street is appended without trimming.
			buffer.append(street).append(SPACE);
		}

		appendField(buffer, addressInfo, CommonUtil.AddressField2.HOUSENUMBER, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.GARDEN, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BUILDING, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BLOCK, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LEVEL, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.UNIT, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.COMPANY, null, SPACE);
		// The newline is a prefix here, so the one-line address starts its own line only when it
		// is present, and nothing follows it.
		appendField(buffer, addressInfo, CommonUtil.AddressField2.ONELINEADDRESS, "\n", null);
		return buffer.toString();
	}
	/**
	 * China: {City} {District} {Street} {Streetlonnumber} {Housenumber} {Building} {Block} {Level} {Unit} 
	 */
	private String formatChina(AddressInfo addressInfo)
	{
		// Fields are joined by spaces from city down to unit.
		StringBuffer buffer = new StringBuffer();
		appendField(buffer, addressInfo, CommonUtil.AddressField2.CITY, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.DISTRICT, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREET, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREETLONNUMBER, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.HOUSENUMBER, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BUILDING, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BLOCK, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LEVEL, null, SPACE);
		// Unit has no separator, so when the unit is absent the text ends with the space left by
		// the last field present.
		appendField(buffer, addressInfo, CommonUtil.AddressField2.UNIT, null, null);
		return buffer.toString();
	}

	/**
	 * Malaysia: [BlK(,)] [level(,)] [unit(\n)] {building(,) }{house number(,)} {street type(space)} {street(\n)} {area(space)} {garden(,)} {city(,)} {state(space)}
	 */
	private String formatMalaysia(AddressInfo addressInfo)
	{
		// Block, level and unit each get a localized title plus a space before the value, and the
		// unit's newline ends the first line.
		StringBuffer buffer = new StringBuffer();
		// Example: block "12" is written as the block title, a space, then "12,".
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BLOCK, StringUtils.getStringRes(StringIds.title_field_address_blk) + " ", ",");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LEVEL, StringUtils.getStringRes(StringIds.title_field_address_lvl) + " ", ",");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.UNIT, StringUtils.getStringRes(StringIds.title_field_address_unit) + " ", "\n");

		//Street
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BUILDING, null, ",");
		// Building and house number end with a bare comma, with no space after it.
		appendField(buffer, addressInfo, CommonUtil.AddressField2.HOUSENUMBER, null, ",");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREETTYPE, null, SPACE);
		// The street ends the second line. Area, garden, city and state make up the third line.
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREET, null, "\n");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.AREA, null, SPACE);
		
		appendField(buffer, addressInfo, CommonUtil.AddressField2.GARDEN, null, ",");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.CITY, null, ",");
		// State ends with a space, so a present state leaves a trailing space.
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STATE, null, SPACE);

		return buffer.toString();
	}

	/**
	 * Singapore: [BLK] [street] [#unit] [building] [S(zipcode)]
	 */
	private String formatSingapore(AddressInfo addressInfo)
	{
		// Example: block "10", street "Main St", unit "05-12", building "Tower" and zipcode
		// "123456" give "10 Main St\n#05-12 Tower S(123456)".
		StringBuffer buffer = new StringBuffer();
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BLOCK, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREET, null, "\n");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.UNIT, "#", SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BUILDING, null, SPACE);
		// The zipcode is wrapped as "S(" + value + ")", and nothing is written when it is blank.
		appendField(buffer, addressInfo, CommonUtil.AddressField2.ZIPCODE, "S(", ")");
		return buffer.toString();
	}
	
	/**
	 * Japan: Company {Department; State City District Block Level Unit Building}
	 */
	private String formatJapan(AddressInfo addressInfo)
	{
		// The address is written as a company line first, then the postal part on the next line.
		StringBuffer buffer = new StringBuffer();
		String company = getAddressValue(addressInfo, CommonUtil.AddressField2.COMPANY);
		// The company line is written only when the company is non-blank and not the single
		// character "-". The department is written only inside this branch, so it is skipped along
		// with the company.
		if(!StringUtils.isBlankString(company) && !"-".equals(company))
		{
			appendField(buffer, addressInfo, CommonUtil.AddressField2.COMPANY, null, null);
			// The department is separated from the company by a leading space and has no separator
			// after it.
			appendField(buffer, addressInfo, CommonUtil.AddressField2.DEPARTMENT, " ", null);
			// This newline is appended only when the company line was written, so an address
			// without a company starts directly with the state.
			buffer.append("\n");
		}
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STATE, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.CITY, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.DISTRICT, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BLOCK, null, SPACE);
		// Level and unit take localized titles placed directly before the value, with no space
		// added between them.
		appendFieldByTitleId(buffer, addressInfo, CommonUtil.AddressField2.LEVEL, StringIds.title_field_address_lvl, SPACE);
		appendFieldByTitleId(buffer, addressInfo, CommonUtil.AddressField2.UNIT, StringIds.title_field_address_unit, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BUILDING, null, SPACE);
		return buffer.toString();
	}

	private String formatDelhi(AddressInfo addressInfo)
	{
		// The company is the first comma-separated item, under the same "-" placeholder rule as
		// formatJapan.
		StringBuffer buffer = new StringBuffer();
		String company = getAddressValue(addressInfo, CommonUtil.AddressField2.COMPANY);
		if(!StringUtils.isBlankString(company) && !"-".equals(company))
		{
			appendField(buffer, addressInfo, CommonUtil.AddressField2.COMPANY, null, ", ");
		}
		// Example: house number "42" and level "3" give "H.No.:42, Floor:3, ".
		appendField(buffer, addressInfo, CommonUtil.AddressField2.HOUSENUMBER, "H.No.:", ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LEVEL, "Floor:", ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BUILDING, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREET, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.AREA, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.CITY, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STATE, null, ", ");
		// Landmark comes last and has no separator. When it is absent the text ends with ", ".
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LANDMARK, null, null);
		return buffer.toString();
	}
	/**
	 * Taiwan: [city] [district] [street] [streetlonnumber] [housenumber] [building] [block] [level] [unit]
	 */
	private String formatTaiwan(AddressInfo addressInfo)
	{
		// Same field order and separators as formatChina.
		StringBuffer buffer = new StringBuffer();
		appendField(buffer, addressInfo, CommonUtil.AddressField2.CITY, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.DISTRICT, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREET, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREETLONNUMBER, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.HOUSENUMBER, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BUILDING, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BLOCK, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LEVEL, null, SPACE);
		// Unit has no separator, so a missing unit leaves the trailing space of the field before
		// it.
		appendField(buffer, addressInfo, CommonUtil.AddressField2.UNIT, null, null);
		return buffer.toString();
	}

	private String formatUae(AddressInfo addressInfo)
	{
		StringBuffer buffer = new StringBuffer();
		// The zipcode is labelled "GRL " with a space. "Door No." and "Floor No." have no trailing
		// space, so unit "5" becomes "Door No.5, ".
		appendField(buffer, addressInfo, CommonUtil.AddressField2.ZIPCODE, "GRL ", ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.UNIT, "Door No.", ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LEVEL, "Floor No.", ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BUILDING, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LANDMARK, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREET, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.AREA, null, ", ");
		// State comes last without a separator.
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STATE, null, null);
		return buffer.toString();
	}

	private String formatBahrain(AddressInfo addressInfo)
	{
		StringBuffer buffer = new StringBuffer();
		// Each present field is written with its label and followed by ", ", except landmark at
		// the end.
		appendField(buffer, addressInfo, CommonUtil.AddressField2.UNIT, "Flat No. ", ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LEVEL, "Level ", ", ");
		// House number and building both take the "Bldg. " label, so an address with both values
		// shows that label twice.
		appendField(buffer, addressInfo, CommonUtil.AddressField2.HOUSENUMBER, "Bldg. ", ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BUILDING, "Bldg. ", ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREET, "Rd ", ", ");
		// District takes the "Blk " label.
		appendField(buffer, addressInfo, CommonUtil.AddressField2.DISTRICT, "Blk ", ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.AREA, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.GARDEN, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LANDMARK, null, null);
		return buffer.toString();
	}

	/**
	 * [City], [Area], [Street], [House No.],  [Block], [Level], [Landmark]
	 */
	private String formatJordan(AddressInfo addressInfo)
	{
		StringBuffer buffer = new StringBuffer();
		// Each value follows its localized title directly. No space is added between title and
		// value here.
		appendField(buffer, addressInfo, CommonUtil.AddressField2.CITY, StringUtils.getStringRes(StringIds.text_address_city), ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.AREA, StringUtils.getStringRes(StringIds.text_address_area), ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREET, StringUtils.getStringRes(StringIds.text_address_street), ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.HOUSENUMBER, StringUtils.getStringRes(StringIds.text_address_house_no), ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BLOCK, StringUtils.getStringRes(StringIds.text_address_block), ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LEVEL, StringUtils.getStringRes(StringIds.text_address_level), ", ");		
		// Landmark comes last with no separator, so a missing landmark leaves a trailing ", ".
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LANDMARK, StringUtils.getStringRes(StringIds.text_address_landmark), null);
		return buffer.toString();
	}
	/**
	 * [City(SPACE)] [Suburb(SPACE)] [District(SPACE)] [Area(-)] [Street Number(SPACE)] [Building(SPACE)] [
	 * Block(SPACE)] [Level(SPACE)] [Unit(SPACE)] [Company]
	 */
	private String formatKorea(AddressInfo addressInfo)
	{
		// Fields are joined by spaces, except that area and street number are joined with a
		// hyphen.
		StringBuffer buffer = new StringBuffer();
		appendField(buffer, addressInfo, CommonUtil.AddressField2.CITY, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.SUBURB, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.DISTRICT, null, SPACE);
		// Example: area "A" and street number "12" give "A-12 ". When the number is absent, the
		// hyphen is followed directly by the next field present.
		appendField(buffer, addressInfo, CommonUtil.AddressField2.AREA, null, "-");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREETLONNUMBER, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BUILDING, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BLOCK, null, SPACE);		
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LEVEL, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.UNIT, null, SPACE);
		// Company comes last with no separator.
		appendField(buffer, addressInfo, CommonUtil.AddressField2.COMPANY, null, null);
		return buffer.toString();
	}
	/**
	 * Kuwait: {State}, {City}, {Area}, {Street}, {Street Long Number}, {Building}, {Level}, {Housenumber}, {Garden}, {Landmark}
	 */
	private String formatKuwait(AddressInfo addressInfo)
	{
		// Fields are separated by ", ", and the final landmark has none. A missing landmark
		// therefore leaves a trailing ", ".
		StringBuffer buffer = new StringBuffer();
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STATE, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.CITY, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.AREA, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREET, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREETLONNUMBER, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BUILDING, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LEVEL, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.HOUSENUMBER, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.GARDEN, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LANDMARK, null, null);
		return buffer.toString();
	}
	/**
	 * Riyadh: [State] [City] [Area] [Street] [Streetlongnumber] [Landmark] [Building] [Block] [Level] [Unit] [Garden] [Housenumber]
	 */
	private String formatRiyadh(AddressInfo addressInfo)
	{
		// The same comma scheme as formatKuwait, with house number as the unterminated last field.
		StringBuffer buffer = new StringBuffer();
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STATE, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.CITY, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.AREA, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREET, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREETLONNUMBER, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LANDMARK, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BUILDING, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BLOCK, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LEVEL, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.UNIT, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.GARDEN, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.HOUSENUMBER, null, null);
		return buffer.toString();
	}
	
	/**
	 * Jeddah: [City] [Area] [Street] [Block] [Housenumber] [Unit] [Level] [Landmark] [Zipcode] [Building] [Watermeter] [Streetlongnumber] [Garden]. 
	 */
	private String formatJeddah(AddressInfo addressInfo)
	{
		// The same comma scheme, with garden as the unterminated last field.
		StringBuffer buffer = new StringBuffer();
		appendField(buffer, addressInfo, CommonUtil.AddressField2.CITY, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.AREA, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREET, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BLOCK, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.HOUSENUMBER, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.UNIT, null, ", ");		
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LEVEL, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LANDMARK, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.ZIPCODE, null, ", ");		
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BUILDING, null, ", ");		
		// The water meter value is written like any other field, between building and street
		// number.
		appendField(buffer, addressInfo, CommonUtil.AddressField2.WATERMETER, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREETLONNUMBER, null, ", ");		
		appendField(buffer, addressInfo, CommonUtil.AddressField2.GARDEN, null, null);
		return buffer.toString();
	}
	
	/**
	 * Pakistan: [city] [district] [area] [street] [housenumber] [building] [level] [unit] [block] [zipcode] [landmark]
	 */
	private String formatPakistan(AddressInfo addressInfo)
	{
		// Every field here, landmark included, ends with ", ".
		StringBuffer buffer = new StringBuffer();
		appendField(buffer, addressInfo, CommonUtil.AddressField2.CITY, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.DISTRICT, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.AREA, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREET, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.HOUSENUMBER, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BUILDING, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LEVEL, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.UNIT, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BLOCK, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.ZIPCODE, null, ", ");
		// Because landmark also ends with ", ", every non-empty result from this layout ends with
		// a comma and a space.
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LANDMARK, null, ", ");
		return buffer.toString();
	}
	
	
	/**
	 * South Africa: [Street],[Housenumber],[Building],[Unit],[Suburb],[City], [Postcode]
	 */
	private String formatSouthAfrica(AddressInfo addressInfo)
	{
		// Fields are separated by ", ", and the zipcode comes last without a separator.
		StringBuffer buffer = new StringBuffer();
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREET, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.HOUSENUMBER, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BUILDING, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.UNIT, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.SUBURB, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.CITY, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.ZIPCODE, null, null);
		return buffer.toString();
	}
	
	
	/**
	 * Indonesia: [city] [district] [street] [building] [landmark]
	 */
	private String formatIndonesia(AddressInfo addressInfo)
	{
		// Fields are separated by single spaces, and the landmark comes last without one.
		StringBuffer buffer = new StringBuffer();
		appendField(buffer, addressInfo, CommonUtil.AddressField2.CITY, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.DISTRICT, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREET, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BUILDING, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LANDMARK, null, null);
		return buffer.toString();
	}
	
	
	/**
	 * Qatar: {City}, {District}, {Zipcode}, {Street}, {House No.}, {Level}, {Unit No.}
	 */
	private String formatQatar(AddressInfo addressInfo)
	{
		// Each value is preceded by its localized title with no space added.
		StringBuffer buffer = new StringBuffer();
		appendField(buffer, addressInfo, CommonUtil.AddressField2.CITY, StringUtils.getStringRes(StringIds.text_address_city), ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.DISTRICT, StringUtils.getStringRes(StringIds.text_address_district), ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.ZIPCODE, StringUtils.getStringRes(StringIds.text_address_zipcode), ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREET, StringUtils.getStringRes(StringIds.text_address_street), ", ");
		// House number has no separator, so it runs straight into the level title that follows. A
		// present unit also follows the level's ", " with nothing after it.
		appendField(buffer, addressInfo, CommonUtil.AddressField2.HOUSENUMBER, StringUtils.getStringRes(StringIds.text_address_house_no), null);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LEVEL, StringUtils.getStringRes(StringIds.text_address_level), ", ");		
		appendField(buffer, addressInfo, CommonUtil.AddressField2.UNIT, StringUtils.getStringRes(StringIds.text_address_unit_no), null);
		return buffer.toString();
	}

	/**
	 * Sri Lanka: [City], [Street], [District], [Building], [Suburb], [Housenumber]. 
	 */
	private String formatSriLanka(AddressInfo addressInfo)
	{
		// Fields are separated by ", ", and house number comes last without one.
		StringBuffer buffer = new StringBuffer();
		appendField(buffer, addressInfo, CommonUtil.AddressField2.CITY, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREET, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.DISTRICT, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BUILDING, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.SUBURB, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.HOUSENUMBER, null, null);
		return buffer.toString();
	}
	
	/**
	 * Lebanon: [state], [city], [street], [building], [level], [unit], [Villa], [nearest_restaurant]
	 */
	private String formatLebanon(AddressInfo addressInfo)
	{
		// Each value is preceded by a localized title. Nearest restaurant comes last without a
		// separator.
		StringBuffer buffer = new StringBuffer();
		// The state value is labelled with the text_address_area title resource.
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STATE, StringUtils.getStringRes(StringIds.text_address_area), ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.CITY, StringUtils.getStringRes(StringIds.text_address_city), ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREET, StringUtils.getStringRes(StringIds.text_address_street), ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BUILDING, StringUtils.getStringRes(StringIds.text_address_building), ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LEVEL, StringUtils.getStringRes(StringIds.text_address_level), ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.UNIT, StringUtils.getStringRes(StringIds.text_address_unit_no), ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.VILLA, StringUtils.getStringRes(StringIds.text_address_villa), ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.NEARESTRESTAURANT, StringUtils.getStringRes(StringIds.text_address_nearest_restaurant), null);
		return buffer.toString();
	}

	/**
	 * Vietnam: [unit(, )] [level(, )] [block(, )] [building(, )] [housenumber(, )] [street(, )] [area (, )] [district (, )] [city].
	 */
	private String formatVietnam(AddressInfo addressInfo)
	{
		// Only unit, level and block carry localized titles. The remaining fields are bare values
		// separated by ", ", and city is last without a separator.
		StringBuffer buffer = new StringBuffer();
		appendField(buffer, addressInfo, CommonUtil.AddressField2.UNIT, StringUtils.getStringRes(StringIds.text_address_unit_no), ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LEVEL, StringUtils.getStringRes(StringIds.text_address_level), ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BLOCK, StringUtils.getStringRes(StringIds.text_address_block), ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BUILDING, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.HOUSENUMBER, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREET, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.AREA, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.DISTRICT, null, ", ");
		appendField(buffer, addressInfo, CommonUtil.AddressField2.CITY, null, null);
		return buffer.toString();
	}
	
	/**
	 * Cyprus: [[Street(SPACE)] [Housenumber(SPACE)] [Building(SPACE)] [Unit(SPACE)] [Level(SPACE)] [Area(SPACE)] [City(SPACE)][Zipcode]]
	 */
	private String formatCyprus(AddressInfo addressInfo)
	{
		// Fields are separated by single spaces, and the zipcode comes last without one.
		StringBuffer buffer = new StringBuffer();
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREET, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.HOUSENUMBER, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BUILDING, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.UNIT, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LEVEL, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.AREA, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.CITY, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.ZIPCODE, null, null);
		return buffer.toString();
	}
	
	/**
	 * Egypt: {State} {District} {Area}{Street}{Building} {House Number} {Level}{Unit} {Company}
	 */
	private String formatEgypt(AddressInfo addressInfo)
	{
		// Fields are separated by single spaces, and the company comes last without one.
		StringBuffer buffer = new StringBuffer();
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STATE, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.DISTRICT, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.AREA, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.STREET, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.BUILDING, null, SPACE);		
		appendField(buffer, addressInfo, CommonUtil.AddressField2.HOUSENUMBER, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.LEVEL, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.UNIT, null, SPACE);
		appendField(buffer, addressInfo, CommonUtil.AddressField2.COMPANY, null, null);

		return buffer.toString();
	}
	
	/**
	 * Appends the prefix, the trimmed value and the postfix as one unit, or nothing at all when
	 * the value is null or blank by StringUtils.isBlankString. This is why separators never appear
	 * around missing fields. Example: prefix "#", value " 05-12 " and postfix " " append "#05-12
	 * ".
	 */
	private void appendField(StringBuffer buffer, AddressInfo addressInfo, CommonUtil.AddressField2 field, String prefixString, String postfixString)
	{
		String fieldValue = getAddressValue(addressInfo, field);
		if (!StringUtils.isBlankString(fieldValue))
		{
			// A null prefix or postfix is simply skipped, which lets callers write a field with no
			// label or no separator.
			if (prefixString != null)
				buffer.append(prefixString);
			// Only the value is trimmed. The prefix and postfix are written exactly as given.
			buffer.append(fieldValue.trim());
			if (postfixString != null)
				buffer.append(postfixString);
		}
	}

	/**
	 * Resolves the title resource to text and passes it to appendField as the prefix, with no
	 * space added. The title is fetched before the value is checked, even when the value turns out
	 * to be blank.
	 */
	private void appendFieldByTitleId(StringBuffer buffer, AddressInfo addressInfo, CommonUtil.AddressField2 field, int titleId,
			String postfixString)
	{
		appendField(buffer, addressInfo, field, StringUtils.getStringRes(titleId), postfixString);
	}
}
