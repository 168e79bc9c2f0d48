/*
 * Carries one blocked delivery window as plain properties for Jackson: a start, an end and a
 * reason code. The times stay as strings, so any comparison with order times has to parse them
 * first.
 */
package sg.com.brabera.wos.rests.v2.data;

/**
 * Bean for a delivery slot in which no order can be placed. The times are kept as the UTC
 * ISO-8601 strings the server sends (for example "2024-05-01T10:00:00Z"); the reason is boxed and
 * stays null when the server gives none.
 */
public class BlockedSlot {

	public BlockedSlot(){}

	private String startTime;

	private String endTime;

	private Integer reason;

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public Integer getReason() {
		return reason;
	}

	public void setReason(Integer reason) {
		this.reason = reason;
	}
}
