/*
 * Removes, in place, each message whose text has no match for the WB_WORDS regular expression, and
 * returns the same list.
 */
package yy.weibo.parse;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import yy.weibo.common.ResourceBundleUtil;
import yy.weibo.pojo.WBMsg;

public class LexicalRocker {
	public List<WBMsg> fillterWBMsg(List<WBMsg> wbMsgList) {
		Pattern pattern = Pattern.compile(ResourceBundleUtil.getInstance().getStringUTF8("WB_WORDS"));
		Iterator<WBMsg> it = wbMsgList.iterator();
		while (it.hasNext()) {
			// find() accepts a match anywhere in the text, not only a whole-text match.
			if (!pattern.matcher(it.next().getText()).find()) {
				it.remove();
			}
		}
		return wbMsgList;
	}
}
