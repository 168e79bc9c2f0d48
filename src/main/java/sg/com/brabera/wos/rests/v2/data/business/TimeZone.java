/*
 * Mutable holder for a standard offset and a daylight-saving window with its own offset; each
 * accessor reads or writes one field directly, with no parsing or checking.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import java.util.Date;

/**
 * Not java.util.TimeZone: classes in this package that name TimeZone without an import, such as
 * StoreInfo, get this type.
 */
public class TimeZone {

	private String stdoffset;
	private Date dstbegins;
	private Date dstends;
	private String dstoffset;	
	
	public String getSTDOffset() {
		return stdoffset;
	}

	public void setSTDOffset(String stdoffset) {
		this.stdoffset = stdoffset;
	}

	public Date getDSTBegins() {
		return dstbegins;
	}

	public void setDSTBegins(Date dstbegins) {
		this.dstbegins = dstbegins;
	}

	public Date getDSTEnds() {
		return dstends;
	}

	public void setDSTEnds(Date dstends) {
		this.dstends = dstends;
	}

	public String getDSTOffset() {
		return dstoffset;
	}

	public void setDSTOffset(String dstoffset) {
		this.dstoffset = dstoffset;
	}
}
