/*
 * Expects two successive calls on one service to return different fixed texts.
 */
package yy.weibo.service;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WeiboTrafficServiceTest {
	@Test
	public void testGetTextFromSc() {
		WeiboTrafficService service = new WeiboTrafficService();
		assertEquals("二环拥堵\r\n成绵高速事故\r\n", service.getTextFromSc());
		// Same instance, so this second call must give the other message.
		assertEquals("时间超时，请稍后再试。", service.getTextFromSc());
	}
}
