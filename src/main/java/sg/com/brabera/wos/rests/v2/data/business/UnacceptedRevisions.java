/*
 * Holds three strings, a type string, a URL and a header, each read and written through a plain
 * getter and setter with no checks.
 */
package sg.com.brabera.wos.rests.v2.data.business;

/**
 * Bean to hold the data of the value of the unaccepted revisions object.
 * 
 */
public class UnacceptedRevisions {

    /**
     * Sets all three fields to null, which is also their default, so a new instance starts empty
     * and a caller must set each field it needs.
     */
    public UnacceptedRevisions(){
        this.auditTypeString = null;
        this.auditTypeUrl = null;
        this.auditTypeHeader = null;
        
    }
    private String auditTypeString;
    public String getAuditTypeString() {
        return auditTypeString;
    }

    public void setAuditTypeString(String auditTypeString) {
        this.auditTypeString = auditTypeString;
    }
 
    private String auditTypeUrl; 
    public String getAuditTypeUrl() {
        return auditTypeUrl;
    }

    public void setAuditTypeUrl(String auditTypeUrl) {
        this.auditTypeUrl = auditTypeUrl;
    }
    
    private String auditTypeHeader;
    public String getAuditTypeHeader() {
        return auditTypeHeader;
    }

    public void setAuditTypeHeader(String auditTypeHeader) {
        this.auditTypeHeader = auditTypeHeader;
    }

}
