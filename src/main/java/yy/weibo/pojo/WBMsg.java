/*
 * Holds the text of one fetched status.
 */
package yy.weibo.pojo;

public class WBMsg {
	private String text;

	public WBMsg(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
