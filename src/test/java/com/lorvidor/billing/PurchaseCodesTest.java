/*
 * Checks that a reason added through PurchaseCodes comes back from all three PurchaseCodes lookups
 * and from PurchaseSkin.getShortText, which in the stubs share one text table.
 */
package com.lorvidor.billing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseCodesTest {
	@Test
	public void addedReasonComesBackThroughEveryLookup() throws Exception {
		PurchaseCodes.addPurchaseReason("1030001", "余额不足");
		assertEquals("余额不足", PurchaseCodes.getPurchaseReason("1030001"));
		assertEquals("余额不足", PurchaseCodes.getPurchaseReasonMessage("1030001"));
		assertEquals("余额不足", PurchaseCodes.getPurchaseDescription("1030001"));
		assertEquals("余额不足", PurchaseSkin.getShortText("1030001"));
	}
}
