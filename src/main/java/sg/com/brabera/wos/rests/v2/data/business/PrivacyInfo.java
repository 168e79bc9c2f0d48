/*
 * Holds three consent flags, each paired with a last-modified string, with plain accessors and no
 * logic. Every field starts as null, so each flag has three states: true, false, or never
 * recorded.
 */
package sg.com.brabera.wos.rests.v2.data.business;

public class PrivacyInfo {

    private Boolean pdpaAuthorization = null;

    /**
     * Stored as an unparsed string; no format is enforced here, and nothing updates it when the
     * matching flag changes.
     */
    private String pdpaAuthLastModified = null;

    private Boolean pdpaSMS = null;

    private String pdpaSMSLastModified = null;

    private Boolean pdpaVoice = null;

    private String pdpaVoiceLastModified = null;

    /**
     * Returns the boxed value, so callers must check for null before unboxing; the same holds for
     * isPdpaSMS and isPdpaVoice.
     */
    public Boolean isPdpaAuthorization() {
        return pdpaAuthorization;
    }

    public void setPdpaAuthorization(Boolean pdpaAuthorization) {
        this.pdpaAuthorization = pdpaAuthorization;
    }

    public String getPdpaAuthLastModified() {
        return pdpaAuthLastModified;
    }

    public void setPdpaAuthLastModified(String pdpaAuthLastModified) {
        this.pdpaAuthLastModified = pdpaAuthLastModified;
    }

    public Boolean isPdpaSMS() {
        return pdpaSMS;
    }

    public void setPdpaSMS(Boolean pdpaSMS) {
        this.pdpaSMS = pdpaSMS;
    }

    public String getPdpaSMSLastModified() {
        return pdpaSMSLastModified;
    }

    public void setPdpaSMSLastModified(String pdpaSMSLastModified) {
        this.pdpaSMSLastModified = pdpaSMSLastModified;
    }

    public Boolean isPdpaVoice() {
        return pdpaVoice;
    }

    public void setPdpaVoice(Boolean pdpaVoice) {
        this.pdpaVoice = pdpaVoice;
    }

    public String getPdpaVoiceLastModified() {
        return pdpaVoiceLastModified;
    }

    public void setPdpaVoiceLastModified(String pdpaVoiceLastModified) {
        this.pdpaVoiceLastModified = pdpaVoiceLastModified;
    }

}
