/*
 * Replaces AlertDialog's title, message and button setters so that every piece of text passes
 * through StringUtils' Roboto spannable helpers before reaching the framework. Resource-id
 * overloads go through getRobotoSpannable and CharSequence overloads go through toRobotoSpannable.
 * The nested builder does the same for dialogs built with the builder pattern.
 */
package sg.com.brabera.mcdonalds.util;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Message;

public class LocalizedAlertDialog extends AlertDialog {

	/**
	 * Each setter returns the framework Builder so chained calls keep working, and each converts
	 * its text before delegating.
	 */
	public static class LocalizedAlertDialogBuilder extends Builder {

		public LocalizedAlertDialogBuilder(Context context, int theme) {
			super(context, theme);
		}

		@Override
		public Builder setMessage(CharSequence message) {
			// The CharSequence overloads call toString first, so any spans already on the text are
			// dropped, and a null argument throws NullPointerException.
			return super.setMessage(StringUtils.toRobotoSpannable(message.toString()));
		}

		@Override
		public Builder setMessage(int messageId) {
			return super.setMessage(StringUtils.getRobotoSpannable(messageId));
		}

		@Override
		public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
			return super.setNegativeButton(StringUtils.toRobotoSpannable(text.toString()), listener);
		}

		@Override
		public Builder setNegativeButton(int textId, OnClickListener listener) {
			return super.setNegativeButton(StringUtils.getRobotoSpannable(textId), listener);
		}

		@Override
		public Builder setPositiveButton(int textId, OnClickListener listener) {
			return super.setPositiveButton(StringUtils.getRobotoSpannable(textId), listener);
		}

		@Override
		public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
			return super.setPositiveButton(StringUtils.toRobotoSpannable(text.toString()), listener);
		}

		@Override
		public Builder setTitle(CharSequence title) {
			return super.setTitle(StringUtils.toRobotoSpannable(title.toString()));
		}

		@Override
		public Builder setTitle(int titleId) {
			return super.setTitle(StringUtils.getRobotoSpannable(titleId));
		}

	}

	@Override
	public void setButton(int whichButton, CharSequence text, OnClickListener listener) {
		// Both setButton overloads convert the label the same way and differ only in whether a
		// listener or a Message handles the click.
		super.setButton(whichButton, StringUtils.toRobotoSpannable(text.toString()), listener);
	}

	@Override
	public void setButton(int whichButton, CharSequence text, Message msg) {
		super.setButton(whichButton, StringUtils.toRobotoSpannable(text.toString()), msg);
	}

	@Override
	public void setMessage(CharSequence message) {
		super.setMessage(StringUtils.toRobotoSpannable(message.toString()));
	}

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(StringUtils.toRobotoSpannable(title.toString()));
	}

	@Override
	public void setTitle(int titleId) {
		super.setTitle(StringUtils.getRobotoSpannable(titleId));
	}

	protected LocalizedAlertDialog() {
		super(null);
	}

}
