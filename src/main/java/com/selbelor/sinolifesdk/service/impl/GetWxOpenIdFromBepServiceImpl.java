/*
 * Handles a QR-code scan callback by linking a WeChat openid to a member id. It checks that the
 * map is not empty and that both values are present, then saves a new WxMember record through a
 * WxMemberService looked up from the Spring context. It returns p_flag and p_msg entries.
 */
package com.selbelor.sinolifesdk.service.impl;

import com.selbelor.base.core.exception.CommonException;
import com.selbelor.base.utils.SpringContextHolder;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.base.wechat.member.entity.WxMember;
import com.selbelor.base.wechat.member.service.WxMemberService;
import com.selbelor.sinolifesdk.service.ResultProcessService;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @desc 微信扫描二维码回写wxopenid
 */
@Service
public class GetWxOpenIdFromBepServiceImpl implements ResultProcessService {
    Logger logger = LoggerFactory.getLogger(GetWxOpenIdFromBepServiceImpl.class);

    /**
     * @desc 微信扫描二维码回写resultMap
     */
    @Override
    public Map<String, Object> processResult(Map<String, Object> resultMap) throws Exception {
        Map<String, Object> map = new HashMap<>();
        // An empty map is refused at once with a CommonException, so neither key is read.
        if (resultMap.isEmpty()) {
            logger.info("微信扫描二维码回写PCP系统所传数据为空，回写失败");
            throw new CommonException("微信扫描二维码回写PCP系统所传数据为空，回写失败");
        }
        String wxUserId = (String) resultMap.get("wxUserId");
        String scenceValue = (String) resultMap.get("scenceValue");

        // scenceValue is checked first, so when both values are blank the scenceValue message is
        // the one thrown.
        if (StringUtils.isBlank(scenceValue)) {
            logger.info("微信扫描二维码回写PCP系统所传登录员ID：scenceValue为空，回写失败");
            throw new CommonException("微信扫描二维码回写PCP系统所传登录员ID：scenceValue为空，回写失败");
        }
        if (StringUtils.isBlank(wxUserId)) {
            logger.info("微信扫描二维码回写PCP系统所传wxUserId为空，回写失败");
            throw new CommonException("微信扫描二维码回写PCP系统所传wxUserId为空，回写失败");
        }


        WxMember wxMember = new WxMember();
        // Each call gets a freshly generated id, so the same scan sent twice is passed to addObj
        // as two separate records.
        wxMember.setId(UUIDGenerator.generateUUID());
        wxMember.setWxOpenid(wxUserId);
        wxMember.setMemberId(scenceValue);
        WxMemberService wxMemberService = SpringContextHolder.getOneBean(WxMemberService.class);
        wxMemberService.addObj(wxMember);
        // These keys match the ones OtherApplyCallServiceImpl writes into its reply, which copies
        // this map into its own.
        map.put("p_flag", "Y");
        map.put("p_msg", "回写成功");
        return map;
    }



}
