// Stand-in for robotmedia billing's AbstractBillingObserver: the callbacks the store reports to.
package net.robotmedia.billing.helper;

import android.app.Activity;

import net.robotmedia.billing.BillingRequest;
import net.robotmedia.billing.model.Transaction;

public abstract class AbstractBillingObserver {
	/**
	 * Drops the activity; the library's observer keeps it for purchases.
	 */
	public AbstractBillingObserver(final Activity pActivity) {
	}

	public abstract void onBillingChecked(boolean pSupported);

	public abstract void onPurchaseStateChanged(String pItemId, Transaction.PurchaseState pState);

	public abstract void onRequestPurchaseResponse(String pItemId, BillingRequest.ResponseCode pResponse);
}
