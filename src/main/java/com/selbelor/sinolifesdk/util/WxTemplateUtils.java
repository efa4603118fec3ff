/*
 * Turns a WeChat template-message configuration into message fields, and looks up a member's
 * WeChat openid. getWxTemplate fetches the single template row for a business type from
 * WxTemplateMessageService. It then renders each text field as a Beetl template, with the caller's
 * object bound as "data", and returns the results keyed by field name. getOpenId reads
 * WxMemberService and returns null when the member has no row. Both methods obtain their services
 * from SpringContextHolder, so they need a running Spring context.
 */
package com.selbelor.sinolifesdk.util;

import com.selbelor.base.core.exception.CommonException;
import com.selbelor.base.utils.SpringContextHolder;
import com.selbelor.base.utils.template.BeetlTemplateUtils;
import com.selbelor.base.wechat.member.entity.WxMember;
import com.selbelor.base.wechat.member.entity.WxMemberExample;
import com.selbelor.base.wechat.member.service.WxMemberService;
import com.selbelor.base.wechat.msg.entity.WxTemplateMessage;
import com.selbelor.base.wechat.msg.entity.WxTemplateMessageExample;
import com.selbelor.base.wechat.msg.service.WxTemplateMessageService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WxTemplateUtils {
	private static final Logger logger = LoggerFactory.getLogger(WxTemplateUtils.class);
	
	/**
	 * Exactly one template row must exist for the business type. With zero rows or with two or
	 * more, it logs the problem and throws CommonException, so callers never receive an empty map.
	 */
	public static Map<String, String> getWxTemplate(String businessType,Object data){
		WxTemplateMessageService templateMessageService=SpringContextHolder.getOneBean(WxTemplateMessageService.class);
		WxTemplateMessageExample templExample=new WxTemplateMessageExample();
		templExample.createCriteria().andTypeEqualTo(businessType);
		List<WxTemplateMessage> tempList=templateMessageService.queryAllObjByExample(templExample);
		Map<String, String> map=new HashMap<String, String>();
		if (CollectionUtils.isEmpty(tempList)) {
			logger.error("微信模板消息发送失败，因为该业务类型["+businessType+"]还没有配置模板");
			throw new CommonException("微信模板消息发送失败，因为该业务类型["+businessType+"]还没有在微信公众号模板中配置");
		}else if(tempList.size()>1){
			logger.error("微信模板消息发送失败，因为该业务类型["+businessType+"]在公众号模板中重复，业务类型应该是唯一的");
			throw new CommonException("微信模板消息发送失败，因为该业务类型["+businessType+"]在公众号模板中重复，业务类型应该是唯一的");
		}else {
			map=setTemplate(tempList.get(0),data);
		}
		return map;
	}

	/**
	 * The map holds eight keys: templateCode is taken unrendered, and first, keyword1 to keyword5
	 * and remark are rendered. A field that is null stays null in the map.
	 */
	private static Map<String, String> setTemplate(WxTemplateMessage msgTemplate,Object data) {
		Map<String, String> wxMsgMap=new HashMap<String, String>();
		wxMsgMap.put("templateCode", msgTemplate.getTemplateId());		
		String first=msgTemplate.getFirst();
		first=getValueByTempl(first, data);
		wxMsgMap.put("first", first);
		
		String keyword1=msgTemplate.getKeyword1();
		keyword1=getValueByTempl(keyword1, data);
		wxMsgMap.put("keyword1", keyword1);
		
		String keyword2=msgTemplate.getKeyword2();
		keyword2=getValueByTempl(keyword2, data);
		wxMsgMap.put("keyword2", keyword2);	
		
		String keyword3=msgTemplate.getKeyword3();
		keyword3=getValueByTempl(keyword3, data);
		wxMsgMap.put("keyword3", keyword3);	
		
		String keyword4=msgTemplate.getKeyword4();
		keyword4=getValueByTempl(keyword4, data);
		wxMsgMap.put("keyword4", keyword4);
		
		String keyword5=msgTemplate.getKeyword5();
		keyword5=getValueByTempl(keyword5, data);
		wxMsgMap.put("keyword5", keyword5);
		String remark=msgTemplate.getRemark();
		remark=getValueByTempl(remark, data);
		wxMsgMap.put("remark", remark);
		return wxMsgMap;
	}

	/**
	 * Null or blank text is returned untouched without rendering. If rendering throws, the error
	 * is logged without the exception, and the raw template text is returned in place of a
	 * rendered value.
	 */
	private static String getValueByTempl(String text,Object data) {
		if (StringUtils.isNotBlank(text)) {
			try {
				text=BeetlTemplateUtils.renderFromString(text, "data", data);
			} catch (Exception e) {
				logger.error("使用模板匹配失败");
			}			
		}
		return text;
	}
	
	/**
	 * Returns null when no member row matches. When several rows match, the openid of the first
	 * row in the returned list is used.
	 */
	public static String getOpenId(String receiverId) {
		WxMemberExample wxMemberExample=new WxMemberExample();
		wxMemberExample.createCriteria().andMemberIdEqualTo(receiverId);
		WxMemberService wxMemberService=SpringContextHolder.getOneBean(WxMemberService.class);
		List<WxMember> list=wxMemberService.queryAllObjByExample(wxMemberExample);
		String openId=null;
		if (CollectionUtils.isEmpty(list)) {
			logger.error("微信模板消息发送失败，因为该用户["+receiverId+"]还没有关联微信公众号");
			return openId;
		}else {
			openId=list.get(0).getWxOpenid();
		}
		return openId;
	}
}
