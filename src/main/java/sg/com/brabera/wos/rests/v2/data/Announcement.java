/*
 * A plain holder for an announcement's id and text; with no Jackson annotations, its JSON names
 * come from the getters, as "announceId" and "text".
 */
package sg.com.brabera.wos.rests.v2.data;

public class Announcement {

	public Announcement(){}
	
	private Integer announceId;
	
	private String text;

	public Integer getAnnounceId() {
		return announceId;
	}

	public void setAnnounceId(Integer announceId) {
		this.announceId = announceId;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
	
}
