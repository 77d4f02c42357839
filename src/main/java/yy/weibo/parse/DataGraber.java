/*
 * Fetches statuses for a name from the WB_URL service and returns the texts of new ones. New means
 * an id above the one stored for that name. The stored ids live in a static map shared by every
 * instance, so repeated calls only see newer statuses.
 */
package yy.weibo.parse;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import yy.weibo.common.ResourceBundleUtil;
import yy.weibo.pojo.WBMsg;

public class DataGraber {
	private static Map<String, Long> minIdMap = new HashMap<String, Long>();

	public List<WBMsg> getWBMsgByNameMinId(String wbName) throws Exception {
		InputStream in = new URL(ResourceBundleUtil.getInstance().getStringUTF8("WB_URL") + URLEncoder.encode(wbName, "UTF-8")).openStream();
		JSONArray statuses = new JSONObject(new JSONTokener(in)).getJSONArray("statuses");
		in.close();
		Long minId = minIdMap.get(wbName);
		List<WBMsg> wbMsgList = new LinkedList<WBMsg>();
		for (int i = 0; i < statuses.length(); i++) {
			JSONObject status = statuses.getJSONObject(i);
			// With no stored id, as on the first call for a name, every status is kept. For
			// example, stored 100 and ids 105, 102, 99 keep 105 and 102.
			if (minId == null || status.getLong("id") > minId) {
				wbMsgList.add(new WBMsg(status.getString("text")));
			}
			if (i == 0) {
				// The first element's id becomes the next threshold whether or not it was kept. An
				// empty array leaves the old threshold.
				minIdMap.put(wbName, status.getLong("id"));
			}
		}
		return wbMsgList;
	}
}
