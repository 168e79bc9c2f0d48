/*
 * Holds one key and one value as plain strings with getter and setter pairs. Both stay null until
 * set, and the setters store any value without checks.
 */
package sg.com.brabera.wos.rests.v2.data;

/**
 * One key/value pair of the application settings. Values stay strings; the settings store
 * converts them where a number, flag or date is needed.
 */
public class Setting {

	public Setting(){}

	private String key;

	private String value;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
