/*
 * A fragment with three consent checkboxes kept consistent by two listeners that share the
 * updatingChecks guard. createView inflates the block, loads the customer's saved choices from the
 * session, wires the listeners and starts collapsed. setPartBDetail and setTitleVisible store
 * their values in fields, so a host may call them before the view exists; createView applies them.
 * The getters read the boxes directly and return false until the view is made.
 */
package sg.com.brabera.mcdonalds.activity.privacy;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.app.BaseFragment;
import sg.com.brabera.mcdonalds.session.AppDataStore;
import sg.com.brabera.mcdonalds.session.CustomerSession;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConfigKey;
import sg.com.brabera.mcdonalds.util.CommonUtil.ConsentType;
import sg.com.brabera.wos.rests.v2.data.business.CustomerInfo;
import sg.com.brabera.wos.rests.v2.data.business.PrivacyInfo;

/**
 * The personal data protection (PDPA) consent block of the forms that collect a phone number:
 * the master consent to marketing messages and its two channels, SMS and voice calls, to the
 * number shown in part B. The master consent checks or clears both channels; a channel checked
 * alone checks the master consent. The details fold out, and the full consent text opens in
 * {@link ViewStaticPdpaPageActivity}. Forms place it in their layout and read the choices with
 * {@link #isMasterChecked()}, {@link #isSmsChecked()} and {@link #isCallChecked()}.
 */
public class PdpaBaseFragment extends BaseFragment {

    private CheckBox masterCheckBox;
    private CheckBox smsCheckBox;
    private CheckBox callCheckBox;
    private TextView titleView;
    private TextView phoneView;
    private View detailsLayout;
    private View expandButton;
    private View collapseButton;

    /**
     * The phone number of part B; kept for a view that is made later.
     */
    private String partBDetail = "";

    /**
     * True by default, so the block's title shows unless a host hides it.
     */
    private boolean titleVisible = true;

    /**
     * Set while the boxes are changed by code, so their listeners do not answer each other.
     */
    private boolean updatingChecks;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_pdpa_consent, container, false);

        titleView = (TextView) view.findViewById(R.id.reusable_pdpa_textview_title);
        phoneView = (TextView) view.findViewById(R.id.reusable_pdpa_textview_part_b_phone);
        masterCheckBox = (CheckBox) view.findViewById(R.id.reusable_pdpa_checkbox_master);
        smsCheckBox = (CheckBox) view.findViewById(R.id.reusable_pdpa_checkbox_sms);
        callCheckBox = (CheckBox) view.findViewById(R.id.reusable_pdpa_checkbox_call);
        detailsLayout = view.findViewById(R.id.reusable_pdpa_rl_details);
        expandButton = view.findViewById(R.id.reusable_pdpa_imagebutton_expand);
        collapseButton = view.findViewById(R.id.reusable_pdpa_imagebutton_collapse);

        titleView.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        phoneView.setText(partBDetail);
        // A form that always holds the block (registration) shows it only while pdpa.enabled is on.
        view.setVisibility(AppDataStore.getBooleanOrDefault(ConfigKey.pdpa_enabled, false) ? View.VISIBLE : View.GONE);

        // The customer's earlier choices, where the form edits an existing customer.
        CustomerInfo customer = CustomerSession.getInstance().getCustomerInfo();
        // Stored flags are applied before the listeners are attached and with the guard set. A
        // stored combination such as master on with both channels off is therefore shown as
        // stored, not corrected.
        if (customer != null && customer.getPrivacyInfo() != null) {
            PrivacyInfo privacyInfo = customer.getPrivacyInfo();
            updatingChecks = true;
            masterCheckBox.setChecked(Boolean.TRUE.equals(privacyInfo.isPdpaAuthorization()));
            smsCheckBox.setChecked(Boolean.TRUE.equals(privacyInfo.isPdpaSMS()));
            callCheckBox.setChecked(Boolean.TRUE.equals(privacyInfo.isPdpaVoice()));
            updatingChecks = false;
        }

        masterCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Example: checking the master box checks SMS and call. Without the guard, each
                // channel change would set the master box again.
                if (!updatingChecks) {
                    updatingChecks = true;
                    smsCheckBox.setChecked(isChecked);
                    callCheckBox.setChecked(isChecked);
                    updatingChecks = false;
                }
            }
        });
        CompoundButton.OnCheckedChangeListener channelListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!updatingChecks) {
                    updatingChecks = true;
                    // Example: clearing SMS while call is still checked keeps the master box
                    // checked; clearing both clears it.
                    masterCheckBox.setChecked(smsCheckBox.isChecked() || callCheckBox.isChecked());
                    updatingChecks = false;
                }
            }
        };
        smsCheckBox.setOnCheckedChangeListener(channelListener);
        callCheckBox.setOnCheckedChangeListener(channelListener);

        expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDetails(true);
            }
        });
        collapseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDetails(false);
            }
        });
        // The details start folded every time the view is created.
        showDetails(false);

        view.findViewById(R.id.reusable_pdpa_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ViewStaticPdpaPageActivity.class);
                intent.putExtra("AuditType", ConsentType.PDPA_CONSENT.name());
                // An empty Url makes the page fall back to the address configured for
                // PDPA_CONSENT, or to the app's own text.
                intent.putExtra("Url", "");
                intent.putExtra("AuditHeader", getString(R.string.text_pdpa_title));
                startActivity(intent);
            }
        });
        return view;
    }

    private void showDetails(boolean show) {
        detailsLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        expandButton.setVisibility(show ? View.GONE : View.VISIBLE);
        collapseButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The phone number the consent of part B applies to, as typed in the form.
     */
    public void setPartBDetail(String phoneNumber) {
        partBDetail = phoneNumber != null ? phoneNumber : "";
        if (phoneView != null) {
            phoneView.setText(partBDetail);
        }
    }

    /**
     * Hides the block's own title where the form has one.
     */
    public void setTitleVisible(boolean visible) {
        titleVisible = visible;
        if (titleView != null) {
            titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isMasterChecked() {
        // All three getters return false until createView has run.
        return masterCheckBox != null && masterCheckBox.isChecked();
    }

    public boolean isSmsChecked() {
        return smsCheckBox != null && smsCheckBox.isChecked();
    }

    public boolean isCallChecked() {
        return callCheckBox != null && callCheckBox.isChecked();
    }
}
