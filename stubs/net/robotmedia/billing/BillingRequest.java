// Stand-in for robotmedia billing's BillingRequest: only its response codes.
package net.robotmedia.billing;

public class BillingRequest {
	public enum ResponseCode {
		RESULT_OK, RESULT_USER_CANCELED, RESULT_ERROR
	}
}
