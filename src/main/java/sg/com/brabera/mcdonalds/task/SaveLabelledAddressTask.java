package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.api.AddressService;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;

/**
 * Leaves an e-mail address to be notified when delivery reaches an address that no store serves
 * yet.
 */
public class SaveLabelledAddressTask extends CallbackTask<Void, Void, Void> {

    private final String email;

    private final AddressInfo address;

    public SaveLabelledAddressTask(TaskCallback<Void> callback, String email, AddressInfo address) {
        super(callback);
        this.email = email;
        this.address = address;
    }

    @Override
    protected Void runTask(Void... params) throws Exception {
        AddressService.saveOutOfBoundEmail(email, address);
        return null;
    }
}
