/*
 * Holds two strings for one day part, accessed only through getters and setters. Both are null
 * until set. The end time is kept unparsed, so any date format passes through unchanged until a
 * caller parses it.
 */
package sg.com.brabera.wos.rests.v2.data.business;

/**
 * An extra day part of the store (for example a late-night menu). The end time is the date string
 * the server sends, parsed where the day-part alarms are set; the translated name is shown in the
 * cut-off messages.
 */
public class AdditionalDaypart {

	private String translatedName;

	private String endTime;

	public String getTranslatedName() {
		return translatedName;
	}

	public void setTranslatedName(String translatedName) {
		this.translatedName = translatedName;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
