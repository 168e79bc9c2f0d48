/*
 * Holds three strings with getter and setter pairs, written with null properties left out. None is
 * parsed here, so version and ackDate keep the server's exact text, and a malformed date fails
 * only where a caller parses it.
 */
package sg.com.brabera.wos.rests.v2.data.business;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * One consent given by the customer: the audit type names what was agreed to, version the
 * revision of that text, and ackDate when it was acknowledged (a date string as the server
 * formats it).
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class ContentRevisions {

	private String auditType;

	private String version;

	private String ackDate;

	public String getAuditType() {
		return auditType;
	}

	public void setAuditType(String auditType) {
		this.auditType = auditType;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getAckDate() {
		return ackDate;
	}

	public void setAckDate(String ackDate) {
		this.ackDate = ackDate;
	}
}
