package sg.com.brabera.mcdonalds.activity.address;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.activity.order.SelectDeliveryDetailsActivity;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.app.BaseListActivity;
import sg.com.brabera.mcdonalds.app.TaskExecutor;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.task.CallbackTask;
import sg.com.brabera.mcdonalds.task.TaskCallback;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.IntentKey;
import sg.com.brabera.mcdonalds.util.DialogUtils;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.business.AddressInfo;

/**
 * The customer's address book (up to five addresses). The check box of a row marks the delivery
 * address; Next takes it. A row's detail indicator edits the address, a long click starts the
 * selection for deleting addresses, Add opens an empty address.
 * <p>
 * Opened from the delivery details with the extra "KEY_ORDER_MODE" (the page of the delivery
 * details, now or advance) and, for an advance order, "ADV_ORDER_CAL" and "ADV_ORDER_TIME_VALID":
 * Next then goes back to the delivery details with the chosen address ("KEY_ADDRESS_SELECTED", its
 * index in the session's address book) and those extras. Opened without them (from the drawer),
 * Next makes the checked address the preferred delivery address.
 */
public class AddressBookActivity extends BaseListActivity implements AddressListAdapter.AddressAdapterListener {

    private static final String KEY_ORDER_MODE = "KEY_ORDER_MODE";
    private static final String KEY_ADDRESS_SELECTED = "KEY_ADDRESS_SELECTED";
    private static final String ADV_ORDER_CAL = "ADV_ORDER_CAL";
    private static final String ADV_ORDER_TIME_VALID = "ADV_ORDER_TIME_VALID";

    private static final int REQUEST_EDIT_ADDRESS = 1;
    private static final int REQUEST_ADD_ADDRESS = 2;

    private AddressListAdapter adapter;
    private List<AddressInfo> addresses;
    private ActionMode actionMode;
    private boolean orderMode;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.account_address_book);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_HOME);
        }

        if (AppDataStore.getBoolean(ConfigKey.google_tag_manager_enabled)) {
            TagManager.getInstance(this).getDataLayer().push("openScreen",
                    DataLayer.mapOf("customerType", CustomerFacade.getInstance().getCustomerType(),
                            "loginStatus", CustomerFacade.getInstance().getLoginStatus(),
                            "screenName", "AddressBookScreen"));
        }

        orderMode = getIntent().hasExtra(KEY_ORDER_MODE);
        TextView header = (TextView) findViewById(R.id.list_header);
        header.setText(orderMode ? R.string.address_book_page_header_select_address
                : R.string.address_book_page_header_your_address);

        findViewById(R.id.address_book_empty_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBtnClick(v);
            }
        });

        loadAddresses();
    }

    /**
     * Shows the session's address book, loading it from the server first when the session has
     * none.
     */
    private void loadAddresses() {
        List<AddressInfo> sessionAddresses = CustomerSession.getInstance().getAddresses();
        if (sessionAddresses != null) {
            bindAddresses(sessionAddresses);
            return;
        }
        TaskCallback<List<AddressInfo>> callback = new TaskCallback<List<AddressInfo>>(this) {
            @Override
            protected void onResult(Throwable error, List<AddressInfo> result) {
                if (error != null) {
                    Toast.makeText(AddressBookActivity.this, StringUtils.getErrorMessage(error),
                            Toast.LENGTH_LONG).show();
                    bindAddresses(new ArrayList<AddressInfo>());
                } else {
                    bindAddresses(result != null ? result : new ArrayList<AddressInfo>());
                }
            }
        };
        TaskExecutor.executeAdaptiveRetry(new LoadAddressBookTask(callback), new Void[0]);
    }

    private void bindAddresses(List<AddressInfo> addressList) {
        // A copy: the session's list changes on the tasks' threads while the list view shows this one.
        addresses = new ArrayList<AddressInfo>(addressList);
        adapter = new AddressListAdapter(this, addresses, this) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                // Next and Add sit under the last row.
                row.findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nextBtnClick(v);
                    }
                });
                row.findViewById(R.id.btnAdd).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addBtnClick(v);
                    }
                });
                return row;
            }
        };
        setListAdapter(adapter);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        if (actionMode != null) {
            toggleSelection(position);
        } else {
            onDetailClick(position);
        }
    }

    /**
     * Edits the address of the row, or changes its selection while addresses are being chosen
     * for deletion.
     */
    @Override
    public void onDetailClick(int index) {
        if (actionMode != null) {
            toggleSelection(index);
            return;
        }
        Intent intent = new Intent(this, AddressEditActivity.class);
        intent.putExtra(IntentKey.POSITION_IN_LIST.name(), index);
        startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
    }

    /**
     * Starts choosing addresses for deletion with the row.
     */
    @Override
    public boolean onRowLongClick(int index) {
        if (actionMode == null) {
            actionMode = startActionMode(new DeleteModeCallback());
        }
        toggleSelection(index);
        return true;
    }

    private void toggleSelection(int index) {
        if (adapter.isSelected(index)) {
            adapter.deselect(index);
        } else {
            adapter.select(index);
        }
        if (actionMode != null) {
            int count = adapter.getSelectedCount();
            if (count == 0) {
                actionMode.finish();
            } else {
                actionMode.setTitle(String.valueOf(count));
            }
        }
    }

    /**
     * Takes the checked address.
     */
    public void nextBtnClick(View view) {
        if (adapter == null || addresses == null || addresses.isEmpty()) {
            Toast.makeText(this, getString(R.string.error_select_address), Toast.LENGTH_LONG).show();
            return;
        }
        int index = adapter.getSelectedIndex();
        CustomerFacade.getInstance().setPreferredAddress(addresses.get(index));

        if (orderMode) {
            Intent intent = new Intent(this, SelectDeliveryDetailsActivity.class);
            intent.putExtra(KEY_ADDRESS_SELECTED, index);
            intent.putExtra(KEY_ORDER_MODE, getIntent().getIntExtra(KEY_ORDER_MODE, 0));
            Serializable advanceCalendar = getIntent().getSerializableExtra(ADV_ORDER_CAL);
            if (advanceCalendar != null) {
                intent.putExtra(ADV_ORDER_CAL, advanceCalendar);
                intent.putExtra(ADV_ORDER_TIME_VALID, getIntent().getBooleanExtra(ADV_ORDER_TIME_VALID, false));
            }
            // The delivery details below this screen are made again with the chosen address.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Toast.makeText(this, getString(R.string.text_addressbook_successful), Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    /**
     * Opens an empty address, while the book has room.
     */
    public void addBtnClick(View view) {
        if (addresses != null && !addresses.isEmpty()
                && CustomerFacade.getInstance().findFreeAddressType() == null) {
            Toast.makeText(this, getString(R.string.text_addressbook_max), Toast.LENGTH_LONG).show();
            return;
        }
        startActivityForResult(new Intent(this, AddressEditActivity.class), REQUEST_ADD_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == REQUEST_EDIT_ADDRESS || requestCode == REQUEST_ADD_ADDRESS) && resultCode == RESULT_OK) {
            // The edit screen has put the saved book into the session.
            List<AddressInfo> sessionAddresses = CustomerSession.getInstance().getAddresses();
            bindAddresses(sessionAddresses != null ? sessionAddresses : new ArrayList<AddressInfo>());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void confirmDelete() {
        AlertDialog.Builder builder = DialogUtils.createDialogBuilder(this, R.style.Dialog_Mcd);
        builder.setIcon(R.drawable.ic_dialog_alert);
        builder.setMessage(getString(R.string.text_confirm_delete_address));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteSelectedAddresses();
            }
        });
        builder.setNegativeButton(getString(R.string.no), null);
        if (!isFinishing()) {
            DialogUtils.showStyledDialog(builder.create());
        }
    }

    private void deleteSelectedAddresses() {
        List<Long> addressTypes = new ArrayList<Long>();
        for (int position : adapter.getSelectedPositions()) {
            if (adapter.isSelected(position) && position < addresses.size()) {
                addressTypes.add(addresses.get(position).getAddressType());
            }
        }
        if (actionMode != null) {
            actionMode.finish();
        }
        if (addressTypes.isEmpty()) {
            return;
        }

        TaskCallback<Void> callback = new TaskCallback<Void>(this) {
            @Override
            protected void onResult(Throwable error, Void result) {
                CustomerSession session = CustomerSession.getInstance();
                List<AddressInfo> remaining = session.getAddresses() != null ? session.getAddresses()
                        : new ArrayList<AddressInfo>();
                // A deleted preferred address gives way to the first one left.
                AddressInfo selected = session.getSelectedAddress();
                if (selected != null && !remaining.contains(selected)) {
                    if (remaining.isEmpty()) {
                        session.setSelectedAddress(null);
                    } else {
                        CustomerFacade.getInstance().setPreferredAddress(remaining.get(0));
                    }
                }
                bindAddresses(remaining);
                if (error != null) {
                    Toast.makeText(AddressBookActivity.this, StringUtils.getErrorMessage(error),
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(AddressBookActivity.this, getString(R.string.text_addressbook_successful),
                            Toast.LENGTH_SHORT).show();
                }
            }
        };
        TaskExecutor.executeAdaptiveRetry(new DeleteAddressesTask(callback),
                addressTypes.toArray(new Long[addressTypes.size()]));
    }

    /**
     * The action bar while addresses are chosen for deletion.
     */
    private class DeleteModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.address_book_contextual, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.action_delete_address) {
                confirmDelete();
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            actionMode = null;
            if (adapter != null) {
                adapter.clearSelection();
            }
        }
    }

    /**
     * Loads the address book into the session. Result: the addresses.
     */
    private static class LoadAddressBookTask extends CallbackTask<Void, Void, List<AddressInfo>> {

        LoadAddressBookTask(TaskCallback<List<AddressInfo>> callback) {
            super(callback);
        }

        @Override
        protected List<AddressInfo> runTask(Void... params) throws Exception {
            return CustomerFacade.getInstance().getAddressList();
        }
    }

    /**
     * Deletes the addresses of the given address types from the book, on the server and in the
     * session.
     */
    private static class DeleteAddressesTask extends CallbackTask<Long, Void, Void> {

        DeleteAddressesTask(TaskCallback<Void> callback) {
            super(callback);
        }

        @Override
        protected Void runTask(Long... addressTypes) throws Exception {
            for (Long addressType : addressTypes) {
                CustomerFacade.getInstance().removeAddressType(addressType);
            }
            return null;
        }
    }
}
