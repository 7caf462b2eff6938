// Stand-in for robotmedia billing's BillingController: a store that answers unpaid; only a test adds a transaction to getTransactions' list.
package net.robotmedia.billing;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.robotmedia.billing.helper.AbstractBillingObserver;
import net.robotmedia.billing.model.Transaction;

public class BillingController {
	private static final Set<AbstractBillingObserver> sObservers = new LinkedHashSet<AbstractBillingObserver>();
	private static final List<Transaction> sTransactions = new ArrayList<Transaction>();

	public static void setDebug(final boolean pDebug) {
	}

	public static void registerObserver(final AbstractBillingObserver pObserver) {
		sObservers.add(pObserver);
	}

	public static void checkBillingSupported(final Context pContext) {
		for (final AbstractBillingObserver observer : new ArrayList<AbstractBillingObserver>(sObservers)) {
			observer.onBillingChecked(true);
		}
	}

	/**
	 * Here every purchase is reported as user-cancelled at once. The real controller sends it to
	 * the market billing service and reports back asynchronously.
	 */
	public static void requestPurchase(final Context pContext, final String pItemId, final boolean pConfirm) {
		for (final AbstractBillingObserver observer : new ArrayList<AbstractBillingObserver>(sObservers)) {
			observer.onRequestPurchaseResponse(pItemId, BillingRequest.ResponseCode.RESULT_USER_CANCELED);
		}
	}

	public static List<Transaction> getTransactions(final Context pContext) {
		return sTransactions;
	}
}
