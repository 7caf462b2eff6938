// Stand-in for robotmedia billing's Transaction: a recorded purchase of one product.
package net.robotmedia.billing.model;

public class Transaction {
	public enum PurchaseState {
		PURCHASED, CANCELLED, REFUNDED
	}

	public String productId;
	public PurchaseState purchaseState;
}
