/*
 * Holds four string values for one payment channel entry, including a logo URL and a description.
 * Field and accessor names use snake case, so bean-based mappers see properties named logo_url and
 * payment_channel.
 */
package sg.com.brabera.wos.rests.v2.data.business;

public class ChannelListDetails {
	private String mid;
	private String logo_url;
	private String payment_channel;
	private String description;

	public String getMid() {
		return mid;
	}
	public void setMid(String mid) {
		this.mid = mid;
	}
	public String getLogo_url() {
		return logo_url;
	}
	public void setLogo_url(String logo_url) {
		this.logo_url = logo_url;
	}
	public String getPayment_channel() {
		return payment_channel;
	}
	public void setPayment_channel(String payment_channel) {
		this.payment_channel = payment_channel;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
}
