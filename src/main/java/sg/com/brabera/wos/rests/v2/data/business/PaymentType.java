/*
 * Simple pair of a numeric tender type and its display title, with accessors only; both values are
 * boxed and may be null.
 */
package sg.com.brabera.wos.rests.v2.data.business;

public class PaymentType {

    private Integer tenderType;

    private String title;

    public Integer getTenderType() {
        return tenderType;
    }

    public void setTenderType(Integer tenderType) {
        this.tenderType = tenderType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
