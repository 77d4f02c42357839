/*
 * Gathers messages for each account named in the comma-separated WB_NAMES resource, filters them
 * through LexicalRocker, and joins their texts into one string, returning a fallback message when
 * nothing is collected.
 */
package yy.weibo.service;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

import yy.weibo.common.ResourceBundleUtil;
import yy.weibo.parse.DataGraber;
import yy.weibo.parse.LexicalRocker;
import yy.weibo.pojo.WBMsg;

public class WeiboTrafficService {
	static Logger log = Logger.getLogger(WeiboTrafficService.class.getName());
	/**
	 * When true, a failure returns the stack trace text to the caller instead of logging it.
	 */
	private boolean debugInfo = false;
	
	public WeiboTrafficService() {
		
	}
	
	public WeiboTrafficService(boolean debugInfo) {
		this.debugInfo = debugInfo;
	}
	
	public static void main(String[] args) throws Exception {
		System.out.println(new WeiboTrafficService().getTextFromSc());
	}
	
	public String getTextFromSc() {
		String msg = "时间超时，请稍后再试。";
		ResourceBundleUtil resourceBundleUtil = ResourceBundleUtil.getInstance();
		List<WBMsg> wbMsgListResult = new LinkedList<WBMsg>();
		try {
			String wbNames = resourceBundleUtil.getStringUTF8("WB_NAMES");
			// Names are not trimmed, so spaces around commas stay part of each name.
			String[] wbNamesArry = wbNames.split(",");
			
			DataGraber wbDataGraber = new DataGraber();
			for (String wbName : wbNamesArry) {
				List<WBMsg> wbMsgList = wbDataGraber.getWBMsgByNameMinId(wbName);
				// Accounts with no messages skip the filtering step.
				if (wbMsgList.size() > 0) {
					LexicalRocker lexicalRocker = new LexicalRocker();
					wbMsgList = lexicalRocker.fillterWBMsg(wbMsgList);
					wbMsgListResult.addAll(wbMsgList);
				}
			}
		} catch(Exception e) {
			// A failure ends the loop early; without debugInfo, messages gathered before it are
			// still returned.
			if (debugInfo) {
				StringWriter sw = new StringWriter();
				PrintWriter pw = new PrintWriter(sw, true);
				e.printStackTrace(pw);
				return sw.getBuffer().toString();
			} else {
				log.error(e.getMessage(), e);
			}
		}
		if (! wbMsgListResult.isEmpty()) {
			StringBuilder sb = new StringBuilder();
			for(WBMsg wbMsg: wbMsgListResult) {
				sb.append(wbMsg.getText());
				// Every text, the last included, ends with CRLF.
				sb.append("\r\n");
			}
			msg = sb.toString();
		}
		return msg;
	}
}
