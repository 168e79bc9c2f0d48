package sg.com.brabera.mcdonalds.util;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import sg.com.brabera.mcdonalds.app.BaseApplication;

public class ConfigReader {

	/**
	 * This is null until loadProperties runs. Every getter dereferences it, so calling one earlier
	 * throws NullPointerException.
	 */
	private static Properties properties;

	/**
	 * This method should be invoked once. Invoking it more than once will override the already
	 * loaded configuration values.
	 */
	public static void loadProperties() throws IOException {
		AssetManager assets = BaseApplication.getInstance().getAssets();

		// The path is relative to the app's assets folder.
		InputStream is = assets.open("config/config.properties");

		properties = new Properties();
		properties.load(is);
	}

	/**
	 * Simple Enum list of constants that corresponds to the configuration keys from the config.properties.
	 */
	public enum ApplicationConstants {
		/**
		 * Constant names must match the property keys exactly, spelling included, because lookups
		 * use name().
		 */
		default_timezone,
		regex_preferred_notification_parser,
		regex_email,
		apa_application,
		pdpa_enable,
		show_t_and_c_on_app_first_install,
        show_t_and_c_on_order_verfication,
		ssl_pinning_getSetting
	}

	/**
	 * Returns the property from the config file based on the enum.
	 */
	public static String getProperty(ApplicationConstants key) {
		// Returns null when the key is absent from the file.
		return properties.getProperty(key.name());
	}

	/**
	 * Returns the property from the config file based on the string name of the property.
	 */
	public static String getProperty(String key) {
		return properties.getProperty(key);
	}

	/**
	 * Returns a map of properties whose key begins with the prefix.
	 */
	public static Map<String, String> getPropertiesWithPrefix(String prefix) {
		Map<String, String> prop = new HashMap<String, String>();
		for(Object propertyKeyObject : properties.keySet()) {
			String propertyKey = (String)propertyKeyObject;
			if(propertyKey.startsWith(prefix)) {
				// Builds a new map, which is empty when no key starts with the prefix.
				prop.put(propertyKey, (String) properties.get(propertyKey));
			}
		}

		return prop;
	}

	/**
	 * Returns all the properties
	 */
	public static Properties getProperties() {
		// This is the live object, so changes made through it are seen by every getter.
		return properties;
	}

}
