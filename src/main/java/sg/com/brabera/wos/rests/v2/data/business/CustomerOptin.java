/*
 * Records one opt-in entry: an integer id, the opted-in flag, the methods used to opt in and out,
 * and the time of each as a java.util.Date.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import java.util.Date;

public class CustomerOptin {
	private int OptinId;
	private boolean IsOptedin;
	/**
	 * The two method strings start empty rather than null, while both Date fields stay null until
	 * set and the int id starts at 0.
	 */
	private String OptinMethod = "";
	private String OptoutMethod = "";

	private Date OptinAt;
	private Date OptoutAt;
	
	public int getOptinId() {
		return OptinId;
	}
	public void setOptinId(int optinId) {
		OptinId = optinId;
	}
	public boolean getIsOptedin() {
		return IsOptedin;
	}
	public void setIsOptedin(boolean isOptedin) {
		IsOptedin = isOptedin;
	}
	public Date getOptinAt() {
		return OptinAt;
	}
	public void setOptinAt(Date optinAt) {
		OptinAt = optinAt;
	}
	public Date getOptoutAt() {
		return OptoutAt;
	}
	public void setOptoutAt(Date optoutAt) {
		OptoutAt = optoutAt;
	}
	public String getOptinMethod() {
		return OptinMethod;
	}
	public void setOptinMethod(String optinMethod) {
		OptinMethod = optinMethod;
	}
	public String getOptoutMethod() {
		return OptoutMethod;
	}
	public void setOptoutMethod(String optoutMethod) {
		OptoutMethod = optoutMethod;
	}
}
