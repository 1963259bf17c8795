/*
 * Pins the Utilities conversions: minutes stay unpadded after hours (1:2:05), percentages come out
 * whole, and progressToTimer returns whole seconds.
 */
package com.dev.kanchipuramtempleslite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilitiesTest {

	@Test
	public void conversionsFollowTheirExamples() {
		Utilities utils = new Utilities();
		assertEquals("1:2:05", utils.milliSecondsToTimer(3725000));
		assertEquals("1:05", utils.milliSecondsToTimer(65000));
		assertEquals(25, utils.getProgressPercentage(30500, 120000));
		assertEquals(31000, utils.progressToTimer(25, 125400));
	}
}
