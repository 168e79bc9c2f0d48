/*
 * Builds one list row for a single offer, showing its image, headline, description and terms and
 * conditions. Tapping the image opens the offer's link, sending customers without credentials to
 * login first when the offer asks for that. The details and terms sections work as an accordion:
 * opening one closes the other, and a section opens or closes from either its title or its arrow.
 * Each section's open state is held only in its layout's visibility, and the listeners recolour
 * the titles and swap the arrow icons to match.
 */
package sg.com.brabera.mcdonalds.activity.offers;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import sg.com.brabera.mcdonalds.R;
import sg.com.brabera.mcdonalds.address.CustomerFacade;
import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.OptionListActivity;
import sg.com.brabera.mcdonalds.util.LoaderImageView;
import sg.com.brabera.mcdonalds.util.StringUtils;
import sg.com.brabera.wos.rests.v2.data.OfferList;

public class OfferCell extends OptionListActivity.OptionItem {
	
	/**
	 * The offer this row renders; it is read once, when the content view is built.
	 */
	private OfferList offer;

	public OfferCell(OptionListActivity activity, OfferList offer) {
		super(activity);
		this.offer = offer;
	}

	@Override
	public View createContentView(LayoutInflater inflater) {
		View view=inflater.inflate(
				R.layout.activity_offers_cell, null);

		LoaderImageView image = (LoaderImageView) view
				.findViewById(R.id.offer_image);
		final TextView detailsTitle = (TextView) view
				.findViewById(R.id.offer_details_title);
		final ImageView detailIndicator = (ImageView) view
				.findViewById(R.id.detail_indicator);
		
		final TextView tncTitle = (TextView) view
				.findViewById(R.id.offer_tnc_title);
		final ImageView tncIndicator = (ImageView) view
				.findViewById(R.id.tnc_indicator);
		
		final LinearLayout detailsLayout= (LinearLayout) view.findViewById(R.id.offer_details_details_layout);

		final TextView detailsHeadline= (TextView) view.findViewById(R.id.offer_details_details_title);
		final TextView detailsText = (TextView) view
				.findViewById(R.id.offer_details_details);

		final LinearLayout tncDetailsLayout= (LinearLayout) view.findViewById(R.id.offer_tnc_details_layout);

		TextView tncDetails = (TextView) view
				.findViewById(R.id.offer_tnc_details);
		
		// The image view is given the offer's image link, and its own class handles it.
		image.setImageDrawable(offer.getImgLink());
		detailsHeadline.setText(offer.getHeadline());
		detailsText.setText(offer.getDescription());
		// These values are copied into final locals so the anonymous click listener below can read
		// them after this method returns.
		final boolean nonLoggedInImageLink = offer.getNonLoggedInImageLink();		
		final String imageLink = offer.getImageLinkM4D();
		image.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A blank link makes the image tap do nothing.
				if (!StringUtils.isBlankString(imageLink)) {
					// When this flag is set, only a customer with stored credentials gets the
					// link; anyone else is sent to the login screen. When it is clear, the link
					// opens for everyone.
					if(nonLoggedInImageLink){
						if(CustomerFacade.getInstance().hasCredentials()){
							ActivityNavigator.openUrl(getActivity(), imageLink, true);
						}
						else{
							ActivityNavigator.openLogin(getActivity());
						}
					}
					else{
						ActivityNavigator.openUrl(getActivity(), imageLink, true);
					}
					
				}
			}
		});

			// Empty terms hide both the terms title and its arrow, so the terms section cannot be
			// opened and its text is never set.
			if (offer.getTermsAndConditions().isEmpty()) {
				tncTitle.setVisibility(View.GONE);
				tncIndicator.setVisibility(View.GONE);
			}
			else{
				tncTitle.setVisibility(View.VISIBLE);
				tncIndicator.setVisibility(View.VISIBLE);
				// The terms arrive as HTML, so they are rendered as styled text rather than shown
				// as raw markup.
				tncDetails
						.setText(Html.fromHtml(offer.getTermsAndConditions()));
			}

		// Each listener reads the section's current visibility, so the title and arrow of one
		// section always agree on whether it is open.
		detailsTitle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// If details are open, a tap closes them and restores the link colour and
				// right-pointing arrow. Otherwise the tap opens details and also forces terms
				// closed, so only one section is ever open.
				if (detailsLayout.getVisibility() == View.VISIBLE) {
					detailsTitle.setTextColor(getResources().getColor(
							R.color.text_link));
					detailsLayout.setVisibility(View.GONE);
					detailIndicator.setImageResource(R.drawable.ic_navigation_next_item);
				} else {
					detailsTitle.setTextColor(getResources().getColor(
							R.color.offer_selected_text_colour));
					tncTitle.setTextColor(getResources().getColor(
							R.color.text_link));
					detailsLayout.setVisibility(View.VISIBLE);
					tncDetailsLayout.setVisibility(View.GONE);
					detailIndicator.setImageResource(R.drawable.ic_navigation_down);
					tncIndicator.setImageResource(R.drawable.ic_navigation_next_item);
				}

			}
		});

		// The arrow repeats the title's logic exactly, so both targets toggle the details section
		// the same way.
		detailIndicator.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (detailsLayout.getVisibility() == View.VISIBLE) {
					detailsTitle.setTextColor(getResources().getColor(
							R.color.text_link));
					detailsLayout.setVisibility(View.GONE);
					detailIndicator.setImageResource(R.drawable.ic_navigation_next_item);
				} else {
					detailsTitle.setTextColor(getResources().getColor(
							R.color.offer_selected_text_colour));
					tncTitle.setTextColor(getResources().getColor(
							R.color.text_link));
					detailsLayout.setVisibility(View.VISIBLE);
					tncDetailsLayout.setVisibility(View.GONE);
					detailIndicator.setImageResource(R.drawable.ic_navigation_down);
					tncIndicator.setImageResource(R.drawable.ic_navigation_next_item);
				}

			}
		});

		tncTitle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// This mirrors the details listener: opening terms closes details and resets the
				// details title and arrow.
				if (tncDetailsLayout.getVisibility() == View.VISIBLE) {
					tncTitle.setTextColor(getResources().getColor(
							R.color.text_link));
					tncDetailsLayout.setVisibility(View.GONE);
					tncIndicator.setImageResource(R.drawable.ic_navigation_next_item);
				} else {
					detailsTitle.setTextColor(getResources().getColor(
							R.color.text_link));
					tncTitle.setTextColor(getResources().getColor(
							R.color.offer_selected_text_colour));
					detailsLayout.setVisibility(View.GONE);
					tncDetailsLayout.setVisibility(View.VISIBLE);
					detailIndicator.setImageResource(R.drawable.ic_navigation_next_item);
					tncIndicator.setImageResource(R.drawable.ic_navigation_down);
				}

			}
		});
		
		// Like the details arrow, this duplicates its title's toggle so either target works.
		tncIndicator.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (tncDetailsLayout.getVisibility() == View.VISIBLE) {
					tncTitle.setTextColor(getResources().getColor(
							R.color.text_link));
					tncDetailsLayout.setVisibility(View.GONE);
					tncIndicator.setImageResource(R.drawable.ic_navigation_next_item);
				} else {
					detailsTitle.setTextColor(getResources().getColor(
							R.color.text_link));
					tncTitle.setTextColor(getResources().getColor(
							R.color.offer_selected_text_colour));
					detailsLayout.setVisibility(View.GONE);
					tncDetailsLayout.setVisibility(View.VISIBLE);
					detailIndicator.setImageResource(R.drawable.ic_navigation_next_item);
					tncIndicator.setImageResource(R.drawable.ic_navigation_down);
				}

			}
		});
		
		return view;
	}
	
	

	/**
	 * The row reports itself as not enabled, so the list does not treat a tap on the row as
	 * selecting it. Taps reach only the image, titles and arrows.
	 */
	@Override
	public boolean isEnabled() {
		return false;
	}
}
